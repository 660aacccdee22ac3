/*
 * Shows a class's test papers in a five-column grid with pull-to-refresh and load-more paging, and
 * opens a paper's detail screen on tap. initParams wires the refresh listeners, adapter and
 * presenter, then builds the request and starts an automatic refresh. Both gestures send the
 * shared request object to the presenter, whose callback lands in papersSuccend with a page of
 * results or in showMsg with an error. The request's page number and the data list are state
 * shared between the listeners and these callbacks.
 */
package com.android.self.ui.textbooks.testpaper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.self.R;
import com.android.self.bean.ClassBean;
import com.android.self.bean.PapersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * packageName :com.android.self.ui.textbooks.testpaper
 * description : 试卷列表
 */

public class TestPaperFragment extends BaseFragment implements TestPapersContract.View {

    /**
     * Injected from the "KEY_CLASS" argument that newInstance stores; it must be non-null by the
     * time initView reads its sn.
     */
    @Param(key = "KEY_CLASS")
    private ClassBean.DataBean classBean;

    @BindView(R.id.rv_self)
    RecyclerView rvSelf;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TestPaperAdapter adapter;
    private TestPapersContract.Presenter mPresenter;

    private RequestPapersData requestPapersData;

    private List<PapersBean.DataBean> data = new ArrayList<>();

    public static final String KEY_PAPER = "KEY_PAPER";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_test_paper;
    }

    /**
     * The listeners set up first refer to requestPapersData and mPresenter, which are still null
     * at that point; this works only because nothing fires them until autoRefresh at the end of
     * initView.
     */
    @Override
    protected void initParams(@Nullable Bundle params) {
        super.initParams(params);
        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes papersSuccend clear the old list instead of appending
                // to it.
                requestPapersData.page = 1;
                mPresenter.papers(requestPapersData);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Sends the current page, which papersSuccend already advanced after the previous
                // load.
                mPresenter.papers(requestPapersData);
            }
        });

    }

    private void initView() {
        requestPapersData = new RequestPapersData();
        requestPapersData.class_sn = classBean.getSn();
        requestPapersData.page = 1;
        requestPapersData.pagesize = 10;
        refreshLayout.autoRefresh();
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this fragment, which fills mPresenter
        // before the next line uses it.
        new TestPapersPresenter(this);
        mPresenter.start();
    }

    private void initAdapter() {
        rvSelf.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new TestPaperAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked paper to the detail screen under KEY_PAPER; position indexes
                // the same list the adapter shows.
                ARouter.getInstance().build("/self/selfTestPaperDetailActivity")
                        .withSerializable(KEY_PAPER, data.get(position))
                        .navigation();
            }
        });
    }

    @Override
    public void setPresenter(TestPapersContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void papersSuccend(PapersBean bean) {
        // A response to page 1 replaces the list; later pages append. For example, the first load
        // of 10 items leaves page at 2, and a load-more then adds up to 10 more and moves page to
        // 3.
        if (requestPapersData.page == 1) {
            data.clear();
        }
        data.addAll(bean.getData());
        // The adapter is handed the same list object it already holds, so it redraws with the
        // merged contents.
        adapter.setNewData(data);
        requestPapersData.page++;
        // Both indicators are stopped because this method cannot tell whether a refresh or a
        // load-more made the request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Stops both loading indicators before showing the error as a centred toast; any exception
        // here is printed instead of thrown.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ToastUtil.toastCenter(getActivity(), msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static TestPaperFragment newInstance(ClassBean.DataBean classBean) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_CLASS", classBean);
        TestPaperFragment fragment = new TestPaperFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
