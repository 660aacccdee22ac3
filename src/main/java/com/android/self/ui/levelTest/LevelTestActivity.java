/*
 * Lists the user's past level-test reports in a paged, pull-to-refresh list with a header, and
 * starts a new test on request. initData2 sets up the refresh listeners, adapter and presenter,
 * then loads page 1. Every page comes back through LevelTestListSuccend, which shares the
 * request's page counter with the refresh and load-more listeners. Tapping a report opens its
 * detail screen by paper sn. The start button first asks the presenter whether a test is allowed;
 * levelexpired then either opens the test or shows the days since the last test.
 */
package com.android.self.ui.levelTest;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.ui.levelTest.adapter.LevelTestListAdapter;
import com.android.self.ui.levelTest.contract.LevelTestListContract;
import com.android.self.ui.levelTest.presenter.LevelTestListPresneter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/self/selfLevelTestActivity")
public class LevelTestActivity extends BaseActivity implements LevelTestListContract.View {

    /**
     * Extra key under which the detail screen receives the paper sn.
     */
    public static final String KEY_TARGET = "KEY_TARGET";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LevelTestListAdapter adapter;
    private LevelTestListContract.Presenter mPresenter;
    /**
     * Shared paging state: page is the next page to fetch, reset to 1 by refresh and advanced
     * after each success. It is created in initView and stays null until then.
     */
    private RequestBaseBean request;
    /**
     * Backing list handed to the adapter; success callbacks append to it, or clear it first on
     * page 1.
     */
    private List<LevelReportListBean.DataBean> data = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_test;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // initPresenter must run before initView, which calls mPresenter. The refresh listeners
        // read request only when fired, which is after initView has created it.
        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        request = new RequestBaseBean();
        request.page = 1;
        request.pagesize = 10;
        mPresenter.LevelTestList(request);
        showHudMsg();
    }

    /**
     * 刷新初始化
     */
    private void initRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success callback clear the old rows before adding
                // the new ones.
                request.page = 1;
                mPresenter.LevelTestList(request);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches whatever page the counter holds, with no reset; after the first load it
                // is 2.
                mPresenter.LevelTestList(request);
            }
        });
    }

    /**
     * presenter初始化
     */
    private void initPresenter() {

        new LevelTestListPresneter(this);
        mPresenter.start();
    }

    /**
     * adapter初始化
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_f7))
                .size(1)
                .build());
        adapter = new LevelTestListAdapter(R.layout.item_level_test, data);
        View headView = LayoutInflater.from(this).inflate(R.layout.item_head_level_test,null);
        // The header is added before binding, so it shows above the reports.
        adapter.addHeaderView(headView);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ARouter.getInstance().build("/self/selfLevelTestDetailActivity")
                        .withString(KEY_TARGET, data.get(i).getPaperSN())
                        .navigation();
            }
        });
    }


    @Override
    public void setPresenter(LevelTestListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void LevelTestListSuccend(LevelReportListBean  levelReportListBean) {
        dimissHudMsg();
        // Example: the first load uses page 1, clears and adds, and page becomes 2. A load more
        // adds page 2, and page becomes 3. A refresh sets page back to 1, so the next result
        // clears the list.
        if (request.page == 1) {
            data.clear();
        }
        data.addAll(levelReportListBean.getData());
        adapter.setNewData(data);
        request.page ++;
        // Both indicators are stopped, whichever one started the call.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void levelexpired(LevelExpiredBean levelReportDetailBean) {
        dimissHudMsg();
        // A valid result opens the test screen; otherwise a dialog reports the days since the last
        // test.
        if (levelReportDetailBean.getData().getValid()){
            ARouter.getInstance().build("/self/selfStartLevelTestActivity").navigation();
        }else {
            // The interval is divided by 1000·60·60·24, which treats it as milliseconds and gives
            // whole days. For example, 129,600,000 gives 1.
            int lastExamData = (int) Math.floor(DateUtils.intervalTime(levelReportDetailBean.getData().getLastLog(),DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss")/1000L/60L/60L/24L);
            DialogUtils.sureDialog(this,getString(R.string.prompt),String.format(getString(R.string.self_level_hint),String.valueOf(lastExamData)),getString(R.string.got_it));
        }
    }

    @OnClick({R2.id.iv_head_back, R2.id.btn_start_test})
    public void onClick(View view) {
        // Any other bound view is the start button.
        if (view.getId()==R.id.iv_head_back){
            onBackPressed();
        }else {
            mPresenter.levelexpired();
            showHudMsg();
        }
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // The error path also stops both indicators, so neither keeps spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.toastCenter(this, msg);
    }
}
