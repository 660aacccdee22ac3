/*
 * Shows the user's papers in a refreshable, paged list and opens a paper's detail screen through
 * ARouter when its look action is tapped. The fragment creates MyPaperPresenter, which registers
 * itself through setPresenter. Each getMyPapers call reads page() and replies through setMyPapers
 * or showMessage. The page counter moves forward before a load-more request is sent and is rolled
 * back if that request fails.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyPapersBean;
import com.android.dongfangzhizi.ui.personal_center.my_paper.adapter.MyPaperAdapter;
import com.android.dongfangzhizi.ui.personal_center.my_paper.adapter.MyPaperViewHolder;
import com.android.self.bean.PapersBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyPaperFragment extends BaseFragment implements MyPaperContract.View{

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private MyPaperContract.Presenter mPresenter;
    private MyPaperAdapter mAdapter;
    /**
     * Page to request next. Load-more raises it first and refresh resets it to 1. Example: at 1,
     * load-more sets it to 2 and fetches page 2; if that fails while loading, showMessage puts it
     * back to 1.
     */
    private int mPage = 1;
    private List<MyPapersBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    private void initPresenter(){
        new MyPaperPresenter(this);
        mPresenter.start();
        mPresenter.getMyPapers();

    }

    private void initView(){
        mAdapter = new MyPaperAdapter(new MyPaperViewHolder.CallBack() {
            @Override
            public void lookClick(MyPapersBean.DataBean.RowsBean bean) {
                // The detail screen receives, under KEY_PAPER, a PapersBean.DataBean that carries
                // only this paper's paper_sn as its id.
                PapersBean.DataBean temp = new PapersBean.DataBean();
                temp.setId(bean.paper_sn);
                ARouter.getInstance().build("/self/selfTestPaperDetailActivity")
                        .withSerializable("KEY_PAPER",temp)
                        .navigation();
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy.setAdapter(mAdapter);

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                mPresenter.getMyPapers();
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getMyPapers();
            }
        });
        mPresenter.getMyPapers();
    }

    public static MyPaperFragment newInstance() {
        Bundle args = new Bundle();
        MyPaperFragment fragment = new MyPaperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        // initPresenter must come first because it assigns mPresenter, which initView's fetch and
        // listeners use.
        initPresenter();

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_paper;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setMyPapers(MyPapersBean bean) {
        // A page-1 result replaces the list and any other page is appended. The page counter is
        // not changed here.
        if (mPage == 1){
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        if (srl != null){
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)){
            ToastUtil.toastCenter(getActivity(),message);
        }
        if (srl != null){
            // Only a failed load-more undoes its increment, and the mPage > 1 check keeps the
            // counter from dropping below 1.
            if (srl.getState() == RefreshState.Loading && mPage > 1){
                mPage--;
            }
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(MyPaperContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
