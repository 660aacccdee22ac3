/*
 * Shows a four-column grid of reading-area books grouped by catalog, with paging, keyword search
 * and a collect mode. The presenter sends results back through the *Succend callbacks and showMsg.
 * catalogsReadingSuccend selects the first catalog, and initListData, refresh, load-more and
 * search all reuse one shared request object, whose page, category_sn and keyword fields carry
 * state between calls. pageListSuccend advances the page after each success, and while selectMode
 * is on, each page load refetches the liked list so textbooklikeListSuccend can mark items. The
 * collect button's text also serves as the mode flag for item clicks.
 */
package com.android.self.ui.readingArea;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.SureOnClickListener;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.self.R;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.bean.TextbookLikeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 阅读区
 */
@Route(path = "/self/selfReadingAreaActivity")
public class ReadingAreaActivity extends BaseActivity implements ReadAreaContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Backing list shared with the adapter; pageListSuccend clears or appends to it, and the click
     * listener reads from it by position.
     */
    List<TeachingAndReadBean.DataBean> items = new ArrayList<>();
    /**
     * One navigation title per catalog, added in catalog order, so a navigation position also
     * indexes the catalog list.
     */
    List<HeadRvOrderBean> catalogTitles = new ArrayList<>();
    private ReadingAreaAdapter adapter;
    private RequestReadAndTeachingData request;
    /**
     * Category sn of the selected catalog; refresh, search and each page success copy it back into
     * the request.
     */
    private String sn = "";
    /**
     * 是否查询状态
     */
    private boolean isSearch = false;
    public static final String KEY_BOOK = "KEY_LESSON";
    public static final String KEY_FROM = "KEY_FROM";
    /**
     * True while the grid shows collect overlays; textbooklikeListSuccend copies it onto every
     * item.
     */
    boolean selectMode;

    private ReadAreaContract.Presenter mPresenter;
    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // The request must exist before the presenter is created, because catalog results call
        // initListData, which writes into it.
        initRefresh();
        initPresenter();
        initAdapter();
    }
    /**
     * 初始化刷新器
     */
    private void initRefresh() {
        request = new RequestReadAndTeachingData();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 of the current catalog but keeps any search
                // keyword.
                request.page = 1;
                request.category_sn = sn;
                mPresenter.pageList(request);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the request as pageListSuccend left it, with page already moved past the
                // last loaded page.
                mPresenter.pageList(request);
            }
        });
    }
    /**
     * 初始化MVP
     */
    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this view, so mPresenter is set by the
        // next line.
        new ReadingAreaPresenter(this);
        mPresenter.start();
        mPresenter.catalogsReading();
    }
    /**
     * 初始化适配器
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ReadingAreaAdapter(R.layout.item_self_reading, items);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final TeachingAndReadBean.DataBean bean = items.get(position);
                // The collect button shows the cancel string only in collect mode. There, tapping
                // a book that is not yet collected asks to collect it, and tapping an already
                // collected book does nothing.
                if (TextUtils.equals(getResources().getString(R.string.cancel), tvCollect.getText().toString())) {
                    if (bean.isCollect()) return;
                    DialogUtils.sureAndCancelDialog(ReadingAreaActivity.this, "收藏课本", String.format("将%s加入我的收藏?", items.get(position).getTitle()), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showHudMsg();
                            mPresenter.textbooklike(bean.getSn());
                            DialogUtils.dissmiss();
                        }
                    });


                } else {
                    // Outside collect mode, the list item's fields are copied into the detail
                    // screen's book type and passed under KEY_BOOK, with KEY_FROM set to 1.
                    TextBooksBean.DataBean bean1  = new TextBooksBean.DataBean();
                    bean1.setTitle(bean.getTitle());
                    bean1.setSn(bean.getSn());
                    bean1.setCategory(bean.getCategory());
                    bean1.setImage(bean.getImage());
                    ARouter.getInstance().build("/self/selfBookDetailActivity").withSerializable(KEY_BOOK, bean1).withInt(KEY_FROM, 1).navigation();
                }
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_area;
    }

    @Override
    public void setPresenter(ReadAreaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Every presenter error ends up here, so a failed call always stops the refresh and
        // load-more spinners and the progress dialog.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_search,R.id.tv_collect})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_search) {
            // A second tap while searching cancels the search: the keyword is cleared and page 1
            // of the current catalog reloads.
            if (isSearch) {
                isSearch = false;
                request.page = 1;
                request.pagesize = 10;
                request.category_sn = sn;
                request.keyword = "";
                mPresenter.pageList(request);
                return;
            }
            DialogUtils.editTextDialog(this, "请输入内容名称", new SureOnClickListener() {
                @Override
                public void onClickItem(String content) {
                    // isSearch is set before the result arrives; pageListSuccend then switches the
                    // button label to cancel.
                    isSearch = true;
                    request.page = 1;
                    request.pagesize = 10;
                    request.category_sn = sn;
                    request.keyword = content;
                    mPresenter.pageList(request);
                }

            });
        } else if (id == R.id.tv_collect) {
            collectMethod();
        }
    }
    /**
     * 设置收藏
     */
    private void collectMethod() {
        String collect = getResources().getString(R.string.collect);
        String cancel = getResources().getString(R.string.cancel);
        // The mode is read from the button text: if it shows cancel, leave collect mode, otherwise
        // enter it.
        if (TextUtils.equals(cancel, tvCollect.getText().toString()))
            selectMode = false;
        else
            selectMode = true;
        tvCollect.setText(selectMode ? cancel : collect);
        // The liked list is fetched when entering and when leaving collect mode, because its
        // callback also sets or clears each item's select flag.
        mPresenter.textbooklikeList();
    }

    @Override
    public void catalogsReadingSuccend(final TeachingAndReadCataLogsBean catalogsBean) {
        final List<TeachingAndReadCataLogsBean.DataBean> catalogs = catalogsBean.getData();
        // With no catalogs, nothing is loaded and the navigation stays empty.
        if (catalogs == null || catalogs.size() == 0) return;
        for (TeachingAndReadCataLogsBean.DataBean bean : catalogs) {
            catalogTitles.add(new HeadRvOrderBean(bean.getTitle()));
        }
        if (catalogTitles == null || catalogTitles.size() == 0) return;
        tvHeadText.setText(catalogTitles.get(0).getTitle());
        initListData(catalogs.get(0));
        // Choosing a catalog resets the search and collect labels and both modes, then loads that
        // catalog from page 1.
        navigationView.listInit(catalogTitles, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                tvHeadText.setText(catalogTitles.get(position).getTitle());
                tvCollect.setText("收藏");
                tvSearch.setText("搜索");
                isSearch = false;
                selectMode = false;
                initListData(catalogs.get(position));
            }
        });
    }

    /**
     * 初始化分页列表
     *
     */
    private void initListData(TeachingAndReadCataLogsBean.DataBean dataBean) {
        // Example: after this call the request asks for page 1, size 10, with no keyword; the
        // first success moves page to 2.
        sn = dataBean.getSn();
        request.page = 1;
        request.pagesize = 10;
        request.category_sn = dataBean.getSn();
        request.keyword = "";
        mPresenter.pageList(request);
    }


    /**
     * This screen never requests public catalogs, so this callback has nothing to handle.
     */
    @Override
    public void catalogsPublicSuccend(TeachingAndReadCataLogsBean bean) {

    }

    @Override
    public void pageListSuccend(TeachingAndReadBean bean) {
        // Page 1 replaces the list and later pages append to it; for example, at page 3 the new
        // items go after up to twenty already loaded.
        if (request.page == 1)
            items.clear();
        items.addAll(bean.getData());
        adapter.setNewData(items);
        // Advancing only on success lets the next load-more request the following page; a failed
        // call leaves page unchanged, so the same page is retried.
        request.page++;
        request.category_sn = sn;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Newly loaded items start without select or collect flags, so the liked list is refetched
        // to mark them.
        if (selectMode)
            mPresenter.textbooklikeList();
        tvSearch.setText(isSearch ? "取消" : "搜索");
    }

    @Override
    public void textbooklikeSuccend(TextbookLikeBean bean) {
        dimissHudMsg();
        showMsg("收藏成功");
        // Refetches the liked list so the newly collected book shows the tick overlay.
        mPresenter.textbooklikeList();
    }

    @Override
    public void textbooklikeListSuccend(TextbookLikeBean likeBean) {
        for (TeachingAndReadBean.DataBean bean : items) {
            bean.setSelect(selectMode);
            bean.setCollect(collectStatus(bean, likeBean));
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * A null or empty liked list means nothing is collected; otherwise an item counts as collected
     * when its sn appears in the returned data array.
     */
    private boolean collectStatus(TeachingAndReadBean.DataBean bean, TextbookLikeBean collcetBean) {
        if (collcetBean == null || collcetBean.getData() == null || collcetBean.getData().length == 0) {
            return false;
        }
        return (Arrays.asList(collcetBean.getData()).contains(bean.getSn()));
    }

}
