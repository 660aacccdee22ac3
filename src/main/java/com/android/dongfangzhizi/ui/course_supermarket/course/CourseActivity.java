/*
 * Shows the course catalogue as a tabbed pager. On setup it reads the list type from the launching
 * intent and asks the presenter for course categories. When the categories arrive, it builds one
 * navigation tab and one pager page for each category. The presenter reports back through
 * setDataLeft or showMsg, and picking a tab moves the pager to the same index.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.CourseTopLecelFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity implements CourseContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    private Bundle mBundle;
    private List<Fragment> mList = new ArrayList<>();
    private List<CourseTopLecelFragment> mListPostion = new ArrayList<>();
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private List<String> mListStr = new ArrayList<>();
    private CourseAdapter mAdapter;
    private CourseContract.Presenter mPresenter;
    private String mType;
    private CourseTopLecelFragment mCourseListFragment;
    private CourseClassBean.DataBean mLeftData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }



    /**
     * Order matters here. initPresenter must run first so that mPresenter is set, and initView
     * must run before initData so that mType has been read from the intent before the request
     * sends it.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
        initData();
    }

    private void initData() {

        mPresenter.getCourseClassData("content", mType);

    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter(this), and that call is what fills
        // mPresenter before start() on the next line.
        new CoursePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Asks the pager to keep four pages on each side of the current one, so switching between
        // nearby categories does not rebuild their pages.
        vp.setOffscreenPageLimit(4);
        mLeftData = new CourseClassBean.DataBean();
        mBundle = new Bundle();
        // The extra under all_or_my_key is kept as mType. It is later sent with the category
        // request and given to every page the adapter creates.
        mType = getIntent().getStringExtra("all_or_my_key");
        if (TextUtils.equals(mType, "backstage")) {
            mBundle.putString("all_or_my_key", "all");
        } else {
            mBundle.putString("all_or_my_key", "school");
        }
        mBundle.putString("all_or_my_key", mType);

    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setDataLeft(CourseClassBean.DataBean data) {
        mLeftData = data;
        // Each row's title becomes one tab. With three rows, tabs 0 to 2 line up with pager pages
        // 0 to 2, which are built from the same rows list.
        for (int i = 0; i < data.rows.size(); i++) {
            mDataList.add(new HeadRvOrderBean(data.rows.get(i).title));
        }

        // With no rows the adapter is never set, so the pager and the tabs stay empty.
        if (mDataList.size() == 0) {
            return;
        }

        mAdapter = new CourseAdapter(getSupportFragmentManager(), mLeftData.rows, mType);
        vp.setAdapter(mAdapter);
        navigationView.listInit(mDataList, position -> vp.setCurrentItem(position));
    }

    @Override
    public void showMsg(String msgMsg) {
        if (!TextUtils.isEmpty(msgMsg)) {
            ToastUtil.toastCenter(this, msgMsg);
        }
    }

    @Override
    public void setPresenter(CourseContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
