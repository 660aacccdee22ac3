/*
 * Shows a horizontal bar of course-level tabs above a pager with one CourseListFragment per level.
 * On initParams it builds its presenter, reads the content and type strings from its arguments and
 * asks the presenter for the "level" classes. The presenter answers through setDataTop, which
 * builds tab entries, titles and page fragments in one pass so their indexes match. Tapping a tab
 * switches the pager page and moves the single selected flag.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_list.CourseListFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.adapter.CourseTopAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseTopLecelFragment extends BaseFragment implements CourseTopLevelContract.View {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    /**
     * Set by the presenter's constructor through setPresenter; nothing else here assigns it.
     */
    private CourseTopLevelContract.Presenter mPresenter;
    /**
     * mListStr, mListFragment and mListBean are filled together in setDataTop, so index i in each
     * refers to the same row.
     */
    private List<String> mListStr = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();
    private CourseListFragment mCourseListFragment;
    private Bundle mBundle;
    private String mType;
    private CourseTopAdapter mAdapter;
    private CourseTopData.Bean mTopData;
    private List<CourseTopData.Bean> mListBean = new ArrayList<>();
    private String mCategoryContentSn;


    //初始化P
    private void initPresenter() {
        // The constructor calls setPresenter(this), so mPresenter is already set when start runs.
        new CourseTopLevelPresetner(this);
        mPresenter.start();
    }

    private void initView() {
        rcy.setVisibility(android.view.View.VISIBLE);
        mAdapter = new CourseTopAdapter();
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal so the tabs sit side by side in one scrolling row.
        LinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy.setLayoutManager(LinearLayoutManager);
        rcy.setAdapter(mAdapter);

        headView.init(getActivity());
        headView.getViewBack().setVisibility(android.view.View.GONE);
        // The header is hidden, yet it is still used in setDataTop to connect the pager with its
        // fragments and titles.
        headView.setVisibility(android.view.View.GONE);

        // getArguments must not be null; newInstance supplies an empty Bundle, and a missing key
        // reads as null and is passed on as null.
        mType = getArguments().getString("all_or_my_key");
        mCategoryContentSn = getArguments().getString("category_content_sn_ley");
        // The answer arrives later through setDataTop or showMsg.
        mPresenter.getCourseClassData("level", mType);
    }

    public static CourseTopLecelFragment newInstance() {
        Bundle bundle = new Bundle();
        CourseTopLecelFragment fragment = new CourseTopLecelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_material;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        // Order matters: initPresenter sets mPresenter before initView calls it.
        initView();
    }

    @Override
    public void setPresenter(CourseTopLevelContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMsg(String s) {
        // Null or empty messages are dropped, so no blank toast is shown.
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.toastCenter(getContext(), s);
        }
    }

    @Override
    public void setDataTop(CourseClassBean.DataBean dataBean) {
        // Example: three rows give three beans, three titles and three CourseListFragments, each
        // fragment getting the shared content sn and type plus its own row's category_sn. The
        // lists are appended to and never cleared here.
        for (int i = 0; i < dataBean.rows.size(); i++) {
            mTopData = new CourseTopData.Bean();
            mTopData.title = dataBean.rows.get(i).title;
            mTopData.selectFlag = false;
            mListBean.add(mTopData);
            mListStr.add(dataBean.rows.get(i).title);
            mCourseListFragment = new CourseListFragment();
            mBundle = new Bundle();
            mBundle.putString("category_content_sn_ley", mCategoryContentSn);
            mBundle.putString("category_level_sn_key", dataBean.rows.get(i).category_sn);
            mBundle.putString("all_or_my_key", mType);
            mCourseListFragment.setArguments(mBundle);
            mListFragment.add(mCourseListFragment);
        }

        // Receives the page fragments and their titles in the same order as the tab entries.
        headView.tabInitFragment(vp, mListFragment, mListStr, this);

        // With at least one row the first tab starts selected, matching the pager's initial page
        // 0; with none the adapter gets an empty list.
        if (mListBean.size() != 0) {
            mListBean.get(0).selectFlag = true;
        }
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<CourseTopData.Bean>() {
            @Override
            public void onItemClick(CourseTopData.Bean o, int position) {
                // The adapter position indexes both the pager and mListBean, which is valid
                // because both were built from the same rows in the same order.
                vp.setCurrentItem(position);
                // After the loop only the clicked entry's flag is true; the full refresh then
                // redraws every tab with its new state.
                mListBean.get(position).selectFlag = true;
                for (int i = 0; i < mListBean.size(); i++) {
                    if (i != position) {
                        mListBean.get(i).selectFlag = false;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
