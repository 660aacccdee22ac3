/*
 * Shows the user's purchases in a four-column grid with pull-to-refresh and load-more paging. The
 * fragment owns the page counter, and the presenter reads it through page() on each request, so
 * the counter must change before getBuyList is called. Successful pages are merged into mListBean.
 * A failed load-more rolls the counter back so that the next attempt asks for the same page again.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.BuyBean;
import com.android.dongfangzhizi.ui.personal_center.my_buy.adapter.MyBuyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBuyFragment extends BaseFragment implements MyBuyContract.View {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private MyBuyAdapter mAdapter;
    private MyBuyContract.Presenter mPresenter;
    private String mUserSn;
    private int mPage = 1;
    private boolean mLoadingMore;
    private List<BuyBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_buy;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initPresenter must run before initView, because initView calls mPresenter, which is only
        // set when the MyBuyPresenter constructor calls setPresenter.
        initPresenter();
        initView();

    }

    private void initPresenter() {
        new MyBuyPresenter(this);
        mPresenter.start();
    }


    private void initView() {
        // The user serial number is read once here and reused by every later request.
        mUserSn = UserUtils.getInstance().getUser().data.user_sn;

        mAdapter = new MyBuyAdapter();
        rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcy.setAdapter(mAdapter);
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so that page() reports the next page; if the request
            // fails, showMsg undoes it, e.g. a failed page 2 returns mPage to 1.
            mPage++;
            mLoadingMore = true;
            mPresenter.getBuyList(mUserSn);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes setData replace the accumulated list instead of appending to
            // it.
            mPage = 1;
            mPresenter.getBuyList(mUserSn);
        });
        {
            // Initial request for page 1.
            mPresenter.getBuyList(mUserSn);
        }
    }


    @Override
    public void setData(BuyBean.DataBean buyBean) {
        mLoadingMore = false;
        // Page 1 replaces the list and any other page appends; e.g. after pages 1 and 2 of 10 rows
        // each, a refresh leaves 10 rows, not 30.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(buyBean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        // The binding's unbind sets srl to null, so a result that arrives after that must not
        // touch it.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String s) {
        // Only a failed load-more is rolled back; a failed refresh leaves mPage at 1.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage--;
        }
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        // A null or empty message skips the toast but still ends the refresh and load-more
        // animations above.
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.toastCenter(getActivity(), s);
        }
    }

    @Override
    public void setPresenter(MyBuyContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public static MyBuyFragment newInstance() {
        Bundle args = new Bundle();
        MyBuyFragment fragment = new MyBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int page() {
        return mPage;
    }
}
