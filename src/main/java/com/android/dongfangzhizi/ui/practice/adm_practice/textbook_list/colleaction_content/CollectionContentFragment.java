/*
 * Shows the user's favorites in a four-column grid. initParams builds the presenter, which
 * registers itself through setPresenter, then sets up the header and adapter. The first time the
 * fragment becomes visible it requests page mPage, and the presenter answers through setMyFavorite
 * or showMessage. Rows collect in mListBean, the list given to the adapter.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.colleaction_content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.ui.personal_center.my_collection.adapter.MyCollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionContentFragment extends BaseFragment implements CollectionContentContract.View {


    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.recyclerView)
    RecyclerView rcy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    private CollectionContentContract.Presenter mPresenter;
    /**
     * Latches after the first visible load, so later visibility changes do not fetch again.
     */
    private boolean mIsVisibleToUser;
    private MyCollectionAdapter mAdapter;

    /**
     * Page sent with each request; page 1 means a response replaces the current list rather than
     * extending it.
     */
    private int mPage = 1;
    private List<MyFavoriteBean.DataBean.RowsBean> mListBean = new ArrayList<>();


    private void initPresenter() {
        mPresenter = new CollectionContentPresenter(this);
        mPresenter.start();
    }

    public static CollectionContentFragment newInstance() {
        Bundle args = new Bundle();
        CollectionContentFragment fragment = new CollectionContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_area;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initPresenter runs first so mPresenter is set before any load request; initView only
        // needs the bound views.
        initPresenter();
        initView();
    }


    private void initView() {
        tvSearch.setVisibility(View.GONE);
        tvHeadText.setText(getString(R.string.my_collection));

        mAdapter = new MyCollectionAdapter();
        rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcy.setAdapter(mAdapter);
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setMyFavorite(MyFavoriteBean bean) {
            // With mPage at 1, a second response of three rows clears the earlier rows first, so
            // the grid shows just those three.
            if (mPage == 1)
                mListBean.clear();
            mListBean.addAll(bean.data.rows);
            mAdapter.setListData(mListBean);
            mAdapter.notifyDataSetChanged();

            // The bindings may already be cleared when a response arrives, so the refresh layout
            // is checked before its animations are stopped.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only on the first change to visible, and assumes initParams has already created
        // mPresenter.
        if (isVisibleToUser && !mIsVisibleToUser) {
            // 加载数据
            mIsVisibleToUser = true;
            mPresenter.getMyFavorite();
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.toastCenter(getContext(), message);
        }
    }

    @Override
    public void setPresenter(CollectionContentContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
