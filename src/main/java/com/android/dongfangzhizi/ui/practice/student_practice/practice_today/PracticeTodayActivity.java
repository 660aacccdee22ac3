/*
 * Shows the practice-today screen: a titled header with a back button, and a horizontally
 * scrolling list inside a refresh layout with pull headers on both sides. A presenter following
 * PracticeTodayContract drives it. Setup runs in initData2, which creates the presenter first,
 * then sets up the header and list, then configures refresh. The presenter reaches the activity
 * through setPresenter, and showMsg ends any running refresh before showing a message.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.practice_today;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.student_practice.practice_today.adapter.PracticeTodayAdapter;
import com.android.dongfangzhizi.ui.practice.student_practice.practice_today.adapter.TodayTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.MaterialRefreshHeader;

public class PracticeTodayActivity extends BaseActivity implements PracticeTodayContract.View {
    @BindView(R.id.headView_title)
    HeadView mHeadViewTitle;
    @BindView(R.id.refreshLayout)
    HorizontalRefreshLayout refreshLayout;
    @BindView(R.id.rv_self)
    RecyclerView mSelf;

    private PracticeTodayContract.Presenter mPresenter;
    private PracticeTodayAdapter mPracticeTodayAdapter;
    private TodayTypeAdapter mTodayTypeAdapter;
    /**
     * Backing data for the horizontal list. The strings themselves are empty; only the number of
     * entries sets how many rows appear.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * The presenter's constructor calls setPresenter on this view, which fills mPresenter. The
     * start() call relies on that and would hit a null field if the constructor stopped doing it.
     */
    private void initPresenter() {
        new PracticeTodayPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        MaterialRefreshHeader left = new MaterialRefreshHeader(0);
        refreshLayout.setRefreshHeader(left, 0);
        MaterialRefreshHeader right = new MaterialRefreshHeader(1);
        refreshLayout.setRefreshHeader(right, 1);
        refreshLayout.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
            }

            @Override
            public void onRightRefreshing() {
            }

        });
    }

    private void initView() {
        mHeadViewTitle.init(this);
        mHeadViewTitle.getViewBack().setOnClickListener(v -> finish());

        mPracticeTodayAdapter = new PracticeTodayAdapter();
        mTodayTypeAdapter = new TodayTypeAdapter();

        // Rows are laid out left to right, not reversed.
        mSelf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mList.add("");
        mList.add("");
        mList.add("");
        // Three empty strings give three rows, and notifyDataSetChanged makes the adapter refresh
        // them.
        mPracticeTodayAdapter.setListData(mList);
        mSelf.setAdapter(mPracticeTodayAdapter);
        mPracticeTodayAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_today;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initPresenter();
        initView();
        initRefresh();
    }

    @Override
    public void showMsg(String msg) {
        // The refresh indicator is stopped on every call, even when msg is null or empty and no
        // toast follows.
        refreshLayout.onRefreshComplete();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(PracticeTodayContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int page() {
        return 0;
    }
}
