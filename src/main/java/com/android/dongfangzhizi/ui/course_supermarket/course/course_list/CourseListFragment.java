/*
 * Shows courses in a four-column vertical staggered grid with pull-to-refresh and load-more, and
 * opens CourseDetailActivity for a tapped course. The category sns and the type come from fragment
 * arguments, and every request goes through the presenter, which reads the current page from
 * page(). mPage is raised before a load-more request and rolled back by showMsg if the request
 * fails. setData replaces the list on page 1 and appends to it on later pages.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseListBean;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.CourseDetailActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_list.adapter.CourseListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseListContract.View {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;
    private CourseListContract.Presenter mPresenter;
    private CourseListAdapter mAdapter;
    private List<CourseListBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Page to request, starting at 1; the presenter reads it through page().
     */
    private int mPage = 1;
    private String mCategoryContentSn;
    private String mCategoryLevelSn;
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    /**
     * 当前Fragment实例对象
     */
    public static CourseListFragment newInstance() {
        // The Bundle starts empty, so the arguments read in initView are null unless a caller adds
        // them; with no "all_or_my_key" value, mType becomes "school".
        Bundle args = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        showHudMsg();
        mPresenter.getCourseListData(mCategoryLevelSn, mCategoryContentSn,mType);
    }

    private void initPresenter() {
        new CourseListPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mType = getArguments().getString("all_or_my_key");
        // Only the value "backstage" maps to "all"; any other value, null included, maps to
        // "school".
        if (TextUtils.equals(mType,"backstage")){
            mType = "all";
        }else {
            mType = "school";
        }
        mAdapter = new CourseListAdapter();
        // A tapped row's course_sn is passed to the detail screen as the "course_sn_key" extra.
        mAdapter.setOnItemClickListener((list, pos) -> {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("course_sn_key", list.course_sn);
            startActivity(intent);
        });
        StaggeredGridLayoutManager layoutManager
                = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);
        mCategoryLevelSn = getArguments().getString("category_level_sn_key");
        mCategoryContentSn = getArguments().getString("category_content_sn_ley");

        sry.setOnLoadMoreListener(refreshLayout -> {
            // mPage is raised before the request so the presenter reads the new value; if the
            // request fails, showMsg lowers it again, so page 3 falls back to 2.
            mPage=mPage+1;
            mPresenter.getCourseListData(mCategoryLevelSn, mCategoryContentSn,mType);
        });
        sry.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes setData clear the old rows before adding the new ones.
            mPage=1;
            mPresenter.getCourseListData(mCategoryLevelSn, mCategoryContentSn,mType);
        });
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(List<CourseListBean.DataBean.RowsBean> rows) {
        dimissHudMsg();
        // Page 1 replaces the list, and later pages append, so page 2 adds its rows after those
        // from page 1.
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(rows);
        mAdapter.setListData(mList);
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the load, so whichever indicator is
        // active is stopped.
        sry.finishLoadMore();
        sry.finishRefresh();
        dimissHudMsg();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // Rolls back the load-more increment so the next attempt asks for the same page; page 1 is
        // never lowered.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
        if (sry != null) {
            sry.finishLoadMore();
            sry.finishRefresh();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }

    @Override
    public void setPresenter(CourseListContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
