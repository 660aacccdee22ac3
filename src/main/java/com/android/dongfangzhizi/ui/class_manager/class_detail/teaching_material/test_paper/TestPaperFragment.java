/*
 * Lists a class's test papers in a four-column grid with pull-to-refresh and load-more. Setup
 * wires the listeners, adapter and presenter, then builds the request and issues the first load of
 * page 1, with 10 papers per page. Each successful reply replaces or extends the shared data list
 * and advances the page. Tapping an item opens a detail screen with that paper attached.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.test_paper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.PapersBean;
import com.android.self.ui.textbooks.testpaper.RequestPapersData;
import com.android.self.ui.textbooks.testpaper.TestPaperAdapter;
import com.android.self.ui.textbooks.testpaper.TestPapersContract;
import com.android.self.ui.textbooks.testpaper.TestPapersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习资料 - 试卷
 */


public class TestPaperFragment extends BaseFragment implements TestPapersContract.View {


    private List<PapersBean.DataBean> data = new ArrayList<>();
    /**
     * Extra key under which the tapped paper is passed to the detail screen.
     */
    public static final String KEY_PAPER = "KEY_PAPER";
    private TestPapersContract.Presenter mPresenter;
    private TestPaperAdapter adapter;


    @BindView(R.id.rv_self)
    RecyclerView rvSelf;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private RequestPapersData requestPapersData;

    private String mClassSn;

    public static TestPaperFragment newInstance() {

        Bundle args = new Bundle();

        TestPaperFragment fragment = new TestPaperFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_test_paper;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initRefresh can run before requestPapersData and mPresenter exist because its lambdas
        // read them only when a gesture fires. initView must come after initPresenter, since it
        // calls mPresenter.papers.
        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }


    private void initRefresh() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting to 1 makes the next successful reply clear the list instead of appending
            // to it.
            requestPapersData.page = 1;
            mPresenter.papers(requestPapersData);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more sends the current page, which papersSuccend already moved past the last
            // page received.
            mPresenter.papers(requestPapersData);
        });
    }


    private void initAdapter() {
        rvSelf.setLayoutManager(new GridLayoutManager(getContext(),4));
        adapter = new TestPaperAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/self/selfTestPaperDetailActivity").withSerializable(KEY_PAPER, data.get(position)).navigation();
        });

    }


    private void initPresenter() {
        // mPresenter is only assigned in setPresenter, so this presenter must call it back before
        // start() below runs.
        new TestPapersPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mClassSn = getArguments().getString("class_sn");
        requestPapersData = new RequestPapersData();
        requestPapersData.class_sn = mClassSn;
        requestPapersData.page = 1;
        requestPapersData.pagesize = 10;
        mPresenter.papers(requestPapersData);
    }


    @Override
    public void setPresenter(TestPapersContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void papersSuccend(PapersBean bean) {
        // For example, the reply for page 1 replaces the list and sets page to 2; a load-more then
        // asks for page 2, appends those papers and sets page to 3.
        if (requestPapersData.page == 1) {
            data.clear();
        }
        data.addAll(bean.getData());
        adapter.setNewData(data);
        requestPapersData.page += 1;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showMsg(String s) {
        try {
            // Errors also stop the refresh and load-more spinners, so a failed request does not
            // leave them running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ToastUtil.toastCenter(getActivity(), s);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
