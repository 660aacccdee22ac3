/*
 * Shows one courseware's title in the header and a text view, and prepares a horizontal list of
 * lessons, a presenter, and a request that holds the courseware's serial number. initData2 calls
 * its helpers in a fixed order: refresh, adapter, presenter, then request. The presenter links
 * itself through its constructor, which calls setPresenter, so mPresenter is set before start()
 * runs. The presenter reports back through showMsg and coursewareSuccend.
 */
package com.android.self.ui.textbooks.courseware.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.self.bean.CoursewareBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.LessonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

/**
 * Takes KEY_COURSEWARE and KEY_LESSON as route parameters. courseware must be non-null, because
 * initData2 and initView read its title and sn directly.
 */
@Route(path = "/self/selfCoursewareDetailActivity")
public class CoursewareDetailActivity extends BaseActivity implements CoursewareDetailContract.View {

    @BindView(R.id.head_self)
    HeadView headSelf;
    @BindView(2131427895)
    RecyclerView rvSelf;
    @BindView(2131428170)
    TextView tvTitle;
    @BindView(2131427851)
    HorizontalRefreshLayout refreshLayout;

    @Param(key = "KEY_COURSEWARE")
    private CoursewaresBean.DataBean courseware;
    @Param(key = "KEY_LESSON")
    private LessonBean lesson;

    private CoursewareDetailAdapter adapter;
    /**
     * Handed to the adapter as its item list; it starts empty.
     */
    private List<LessonBean.DataBean> data = new ArrayList<LessonBean.DataBean>();
    private CoursewareDetailContract.Presenter mPresenter;
    private RequestCoursewareDetailData requestCoursewareData;

    @Override
    protected int getLayoutId() {
        return com.android.self.R.layout.activity_courseware_detail;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        headSelf.init(this);
        headSelf.titleSetText(courseware.getTitle());
        tvTitle.setText(courseware.getTitle());

        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }

    /**
     * Builds the argument that the presenter's courseware() call takes; only the serial number is
     * filled in.
     */
    private void initView() {
        requestCoursewareData = new RequestCoursewareDetailData();
        requestCoursewareData.courseware_sn = courseware.getSn();
    }

    /**
     * The new presenter is not stored here. Its constructor hands itself back through
     * setPresenter, and that is what makes mPresenter non-null for start().
     */
    private void initPresenter() {
        new CoursewareDetailPresenter(this);
        mPresenter.start();
    }

    private void initAdapter() {
        // Lessons scroll sideways.
        rvSelf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new CoursewareDetailAdapter(com.android.self.R.layout.item_self_book_lesson, data);
        // Attaches the adapter to rvSelf.
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initRefresh() {

    }

    /**
     * The presenter routes request errors here.
     */
    @Override
    public void showMsg(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    /**
     * Called from inside the presenter's constructor during initPresenter.
     */
    @Override
    public void setPresenter(CoursewareDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void coursewareSuccend(CoursewareBean coursewareBean) {

    }
}
