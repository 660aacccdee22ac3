/*
 * Shows the user's classes in the same five-column paged grid and navigates to the injected target
 * route with the tapped class. After setup, initView triggers an automatic refresh, and the
 * refresh listener issues the first request. Responses arrive as MyClassBean rows, which
 * setClassData converts to ClassBean.DataBean so the shared SelectClassAdapter and the navigation
 * payload use one type. requestMyClassData carries the next page: refresh resets it to 1, and each
 * success advances it.
 */
package com.android.self.ui.selectmyclass;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ClassBean;
import com.android.self.bean.MyClassBean;
import com.android.self.ui.selectclass.SelectClassAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/self/selfSelfMyClassActivity" )
public class SelfMyClassActivity extends BaseActivity implements SelfMyClassContract.View {
    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_self)
    RecyclerView rvSelf;
    private SelfMyClassContract.Presenter mPresenter;

    /**
     * Created in initView; the refresh and load-more listeners read and change its page.
     */
    private RequestMyClassData requestMyClassData;
    private SelectClassAdapter adapter;
    /**
     * Backing list shared with the adapter, holding rows already converted to ClassBean.DataBean.
     */
    private List<ClassBean.DataBean> data = new ArrayList<>();

    /**
     * Route path injected under "KEY_TARGET", used for every item tap.
     */
    @Param(key = "KEY_TARGET")
    String targetPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_class;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        headSelf.init(this);
        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }

    private void initAdapter() {
        rvSelf.setLayoutManager(new GridLayoutManager(this, 5));
        rvSelf.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                // Only positions 0 to 4, the first row of five columns, get a top side line.
                Y_Divider divider = new Y_DividerBuilder()
                        .setTopSideLine(itemPosition < 5, 0, 10, 0, 0)
                        .create();
                return divider;
            }
        });
        adapter = new SelectClassAdapter(R.layout.item_self_select_class, data);
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped class under the literal "KEY_CLASS", the same key the other
                // class screen uses.
                ARouter.getInstance().build(targetPath)
                        .withSerializable("KEY_CLASS", data.get(position))
                        .navigation();

            }
        });

    }

    private void initPresenter() {
        // The constructor calls setPresenter, which assigns mPresenter before start is called on
        // the next line.
        new SelfMyClassPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setClassData replace the list instead of appending to
                // it.
                requestMyClassData.page = 1;
                mPresenter.getClassList(requestMyClassData);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches the page left by the last successful load.
                mPresenter.getClassList(requestMyClassData);
            }
        });

    }

    private void initView() {
        requestMyClassData = new RequestMyClassData();
        requestMyClassData.page = 1;
        requestMyClassData.pagesize = 10;
        requestMyClassData.user_sn = "";
        requestMyClassData.keywords = "";
        // Unlike the other screen, this does not call the presenter directly: it starts a refresh
        // that fires the onRefresh listener, which sets page 1 and requests the list. The request
        // object must therefore exist before this call.
        refreshLayout.autoRefresh();
        showHudMsg();
    }


    @Override
    public void setClassData(MyClassBean classBean) {
        dimissHudMsg();
        // page is still the number just requested, so only a page-one response clears old items.
        if (requestMyClassData.page == 1) {
            data.clear();
        }
        List<ClassBean.DataBean> list = new ArrayList<>();
        // Copies class_sn, title and photo_url from each row into a new ClassBean.DataBean as sn,
        // title and image. Example: three rows become three grid items appended to data.
        for (MyClassBean.DataBean.RowsBean rowsBean : classBean.data.rows) {
            ClassBean.DataBean temp = new ClassBean.DataBean();
            temp.setSn(rowsBean.class_sn);
            temp.setTitle(rowsBean.title);
            temp.setImage(rowsBean.photo_url);
            list.add(temp);
        }

        data.addAll(list);
        adapter.setNewData(data);

        // Advanced only on success, so a failed load-more retries the same page.
        requestMyClassData.page++;

        // Finishes both indicators because either gesture may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMsg(String msg) {
        // Stops the HUD and both indicators and leaves page unchanged, so the next gesture repeats
        // the failed page.
        dimissHudMsg();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setPresenter(SelfMyClassContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
