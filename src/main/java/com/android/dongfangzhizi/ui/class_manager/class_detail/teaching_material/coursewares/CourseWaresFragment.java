/*
 * Shows a class's coursewares in a four-column grid. initParams creates the presenter first, then
 * builds the request and adapter, then asks for the first page. Each successful reply replaces or
 * extends the list and advances the page number, while a failure only shows a toast when its
 * message has text.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.coursewares;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.CoursewaresBean;
import com.android.self.ui.textbooks.courseware.CoursewareAdapter;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课件列表
 */

public class CourseWaresFragment extends BaseFragment implements CourseWaresContract.View {


    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.sry)
    SmartRefreshLayout sry;



    /**
     * Backing list shared with the adapter; setData clears it only when the reply is for page 1.
     */
    private List<CoursewaresBean.DataBean> data = new ArrayList<>();

    private CoursewareAdapter adapter;

    private RequestCoursewareData mRequestCoursewareData;

    private String mClassSn;

    public static CourseWaresFragment newInstance() {

        Bundle args = new Bundle();
        CourseWaresFragment fragment = new CourseWaresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CourseWaresContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Order matters: initData uses mPresenter, set by the presenter's constructor, and
        // mRequestCoursewareData, built in initView.
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        mPresenter.coursewares(mRequestCoursewareData);
    }



    private void initPresenter() {
        // The constructor calls setPresenter on this fragment, which assigns mPresenter before
        // start().
        new CourseWaresPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mRequestCoursewareData = new RequestCoursewareData();
        mClassSn = getArguments().getString("class_sn");
        mRequestCoursewareData.class_sn = mClassSn;
        mRequestCoursewareData.page = 1;
        mRequestCoursewareData.pagesize = 25;

        rcy.setLayoutManager(new GridLayoutManager(getContext(),4));
        adapter = new CoursewareAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rcy);
    }


    @Override
    public void setPresenter(CourseWaresContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(CoursewaresBean bean) {

        // For example, the first reply is for page 1, so the list is emptied, its items are added
        // and page becomes 2; a later reply for page 2 appends.
        if (mRequestCoursewareData.page == 1) {
            data.clear();
        }
        data.addAll(bean.getData());
        adapter.setNewData(data);

        mRequestCoursewareData.page += 1;
        // sry is null once the binding is unbound, so a reply arriving after the view is gone
        // skips the refresh calls.
        if (sry != null) {
            sry.finishRefresh();
            sry.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);

        }
    }
}
