/*
 * Shows the user's tests in a four-column grid with pull-to-refresh. The fragment creates
 * MyTestPresenter, which registers itself back through setPresenter. It then asks for data, and
 * results come back through setData or showMsg. mPage decides whether a response replaces the list
 * or extends it.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyTestBean;
import com.android.dongfangzhizi.ui.personal_center.my_test.adapter.MyTestAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的试卷
 */
public class MyTestFragment extends BaseFragment implements MyTestContract.View {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Page to request; refresh resets it to 1, which makes setData replace the list instead of
     * appending to it.
     */
    private int mPage = 1;
    private List<MyTestBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private MyTestAdapter mAdapter;

    private MyTestContract.Presenter mPresenter;

    private void initPresenter() {
        // The constructor calls setPresenter, which assigns mPresenter, so the next line can use
        // it.
        new MyTestPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        tvHint.setText(getString(R.string.my_test));
        tvDelete.setVisibility(android.view.View.GONE);

        mAdapter = new MyTestAdapter();
        rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcy.setAdapter(mAdapter);

        // Pull-to-refresh restarts from the first page.
        srl.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            mPresenter.getMyTest();
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }
        });

        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MyTestBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(MyTestBean.DataBean.RowsBean item, int position) {

            }
        });
        // The first load runs only after the presenter exists, so initParams must keep
        // initPresenter before initView.
        mPresenter.getMyTest();
    }

    public static MyTestFragment newInstance() {
        Bundle args = new Bundle();
        MyTestFragment fragment = new MyTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(MyTestBean bean) {
        // Page 1 replaces the old rows, e.g. after a refresh; any other page appends to them.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        // The adapter gets the same list object each time, and notifyDataSetChanged redraws every
        // row.
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // The response can arrive after the bindings were cleared and srl was set to null, so the
        // check prevents a crash then.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }

    }

    @Override
    public void showMsg(String msg) {
        // Empty or null error messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(MyTestContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
