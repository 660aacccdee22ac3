/*
 * Shows classes as a paged five-column grid and, when one is tapped, navigates to the route
 * injected as the target path, carrying that class. initData2 wires the refresh listeners, the
 * adapter and the presenter, then builds the request and loads page one. The presenter answers
 * through classesSuccend or showMsg. The shared requestClassData holds the next page to fetch:
 * pull-to-refresh resets it to 1, and each successful page advances it. The presenter must be
 * created before initView, because its constructor is what fills mPresenter.
 */
package com.android.self.ui.selectclass;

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

@Route(path = "/self/selfSelectClassActivity" )
public class SelectClassActivity extends BaseActivity implements SelectClassContract.View{
    /**
     * Extra key under which the tapped class is handed to the target route.
     */
    public static final String KEY_CLASS = "KEY_CLASS";

    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_self)
    RecyclerView rvSelf;
    private SelectClassContract.Presenter mPresenter;

    /**
     * Created in initView, after initRefresh has already registered the listeners that read and
     * change it.
     */
    private RequestClassData requestClassData;
    private SelectClassAdapter adapter;
    /**
     * The same list instance backs the adapter; page one clears it and later pages append to it.
     */
    private List<ClassBean.DataBean> data = new ArrayList<>();

    /**
     * Route path injected under "KEY_TARGET"; every item tap builds a navigation to it.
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
        rvSelf.setLayoutManager(new GridLayoutManager(this,5));
        rvSelf.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                Y_Divider divider = new Y_DividerBuilder()
                        .setTopSideLine(itemPosition<5, 0, 10,0,0)
                        .create();
                return divider;
            }
        });
        adapter = new SelectClassAdapter(R.layout.item_self_select_class,data);
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter shows, so it maps straight to the
                // tapped class.
                ARouter.getInstance().build(targetPath)
                        .withSerializable(KEY_CLASS, data.get(position))
                        .navigation();

            }
        });

    }

    private void initPresenter() {
        // The constructor calls setPresenter on this activity, which assigns mPresenter; without
        // that, the next line would dereference null.
        new SelectClassPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes classesSuccend clear the old items instead of
                // appending to them.
                requestClassData.page = 1;
                mPresenter.classes(requestClassData);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the current page, which the last successful load has already advanced.
                mPresenter.classes(requestClassData);
            }
        });

    }

    private void initView() {
        requestClassData = new RequestClassData();
        requestClassData.page = 1;
        requestClassData.pagesize = 10;
        // Requests page one and shows a HUD that classesSuccend or showMsg dismisses.
        mPresenter.classes(requestClassData);
        showHudMsg();
    }

    @Override
    public void classesSuccend(ClassBean classBean) {
        dimissHudMsg();
        // page still holds the number just requested. Example: the first load asks for 1, clears
        // the list and moves page to 2; load-more then asks for 2, appends, and moves page to 3.
        if(requestClassData.page == 1){
            data.clear();
        }
        data.addAll(classBean.getData());
        adapter.setNewData(data);

        // Advanced only on success, so a failed load-more asks for the same page again.
        requestClassData.page++;

        // Both are finished because either a refresh or a load-more may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void showMsg(String msg) {
        // The error path stops the HUD and both indicators but leaves page unchanged.
        dimissHudMsg();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.toastCenter(this,msg);
    }

    @Override
    public void setPresenter(SelectClassContract.Presenter presenter) {
        mPresenter  = presenter;
    }
}
