/*
 * Lists completed orders page by page in a pull-to-refresh list. The fragment keeps the page
 * number, and the presenter reads it through page() when it requests orders of type "completed".
 * Replies come back through setData or showMsg. A refresh resets the page to 1 and a load-more
 * increments it before the request, so setData replaces the list on page 1 and appends on later
 * pages. initPresenter must run before initView, because initView sends the first request through
 * mPresenter.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrderBean;
import com.android.dongfangzhizi.ui.personal_center.my_order.paid.adapter.PaidAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class PaidFragment extends BaseFragment implements PaidContract.View {
    @BindView(R.id.tv_pay_tag)
    TextView tvPayTag;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private PaidContract.Presenter mPresenter;
    private PaidAdapter mAdapter;
    /**
     * 1-based page number sent with each request; page 1 means the list starts over.
     */
    private int mPage = 1;
    /**
     * Rows from all pages loaded so far; the adapter is handed this same list.
     */
    private List<OrderBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which is the only place mPresenter is
        // assigned; the new object is kept only through that field.
        new PaidPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mAdapter = new PaidAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);

        rcy.setAdapter(mAdapter);


        srl.setOnRefreshListener(_srl -> {
            mPage = 1;
            mPresenter.getOrderList("completed");
        });
        srl.setOnLoadMoreListener(_srl -> {
                    // Bumped before the request so the presenter asks for the next page; showMsg
                    // rolls it back if that load fails.
                    mPage += 1;
                    mPresenter.getOrderList("completed");
                });
        // First load, with mPage still 1.
        mPresenter.getOrderList("completed");

    }

    public static PaidFragment newInstance() {
        Bundle bundle = new Bundle();
        PaidFragment fragment = new PaidFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(OrderBean.DataBean dataBean) {
        // Page 1 comes from the first load or a refresh, so old rows are dropped; later pages are
        // appended to what is already there.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(dataBean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is null once the bindings are cleared, and a reply can still arrive after that. Both
        // finish calls run because either a refresh or a load-more may be in progress.
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }

    }

    @Override
    public void showMsg(String msg) {
        // A null or empty message shows no toast, but the spinners are still stopped below.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
        if (srl != null) {
            // Only a failed load-more undoes the page bump. For example, page 3 goes back to 2, so
            // the next pull asks for page 3 again; a failed refresh leaves the page at 1.
            if (srl.getState() == RefreshState.Loading && mPage > 1) mPage--;
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }


    @Override
    public void setPresenter(PaidContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paid;
    }
}
