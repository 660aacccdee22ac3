/*
 * Shows the public textbook catalog. On setup it asks the presenter for the category list, fills
 * the navigation bar and heading from it, and loads the first category's items, page by page, into
 * a four-column grid. One shared request object carries page, page size, category and keyword
 * through refresh, load-more, search and category changes, and pageListSuccend advances its page
 * after each response. The collect button turns on a collect mode that fetches the liked textbook
 * serials and marks matching items. In that mode, tapping an unmarked item offers to like it;
 * outside it, a tap opens the book detail screen.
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
 * 标准课本
 */
@Route(path = "/self/selfPublicTeachingActivity")
public class PublicTeachingActivity extends BaseActivity implements ReadAreaContract.View {
    private ReadingAreaAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Backing list shared with the adapter. pageListSuccend clears it on page 1 and appends to it
     * otherwise, and item clicks index into it by position.
     */
    List<TeachingAndReadBean.DataBean> dataList = new ArrayList<>();
    /**
     * Category titles for the navigation view, built from the catalog items in their order, so one
     * navigation position indexes both.
     */
    List<HeadRvOrderBean> headItems = new ArrayList<>();
    private ReadAreaContract.Presenter mPresenter;
    /**
     * True while the collect button shows the cancel label; while it is set, pageListSuccend
     * fetches the liked serials again.
     */
    boolean collectMode;
    /**
     * A single request reused for every page query. initRefresh creates it, so initRefresh must
     * run before any pageList call.
     */
    private RequestReadAndTeachingData request;
    /**
     * Serial of the selected category. It is written back into the request after each refresh and
     * response, so searches and later pages stay in that category.
     */
    private String sn = "";
    /**
     * Its value matches the literal key the item click uses when it opens the detail screen.
     */
    public static final String KEY_BOOK = "KEY_LESSON";
    public static final String KEY_FROM = "KEY_FROM";
    /**
     * True after a search is submitted; the search button then shows a cancel label, and its next
     * press clears the keyword.
     */
    private boolean isSearch = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_area;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        // initRefresh comes first because it creates request, and the catalog callback started by
        // initPresenter writes into that request.
        initRefresh();
        initPresenter();
        initAdapter();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Second press while searching: drops the keyword and reloads page 1 of the
                // current category.
                if (isSearch) {
                    isSearch = false;
                    request.page = 1;
                    request.pagesize = 10;
                    request.category_sn = sn;
                    request.keyword = "";
                    mPresenter.pageList(request);
                } else {
                    // First press: asks for a keyword and, on confirm, reloads page 1 filtered by
                    // it. The button label changes to cancel only when the response arrives in
                    // pageListSuccend.
                    DialogUtils.editTextDialog(this, "请输入内容名称", new SureOnClickListener() {
                        @Override
                        public void onClickItem(String msg) {
                            isSearch = true;
                            request.page = 1;
                            request.pagesize = 10;
                            request.category_sn = sn;
                            request.keyword = msg;
                            mPresenter.pageList(request);
                        }
                    });
                }

                break;
            case R.id.tv_collect:
                collectMethod();
                break;
        }
    }

    private void collectMethod() {
        String collect = getResources().getString(R.string.collect);
        String cancel = getResources().getString(R.string.cancel);

        // Switches mode by the current label: if it reads cancel, collect mode ends, otherwise it
        // starts. The label then changes to the other string.
        collectMode = TextUtils.equals(cancel, tvCollect.getText().toString()) ? false : true;
        tvCollect.setText(collectMode ? cancel : collect);
        // Fetches the liked serials in both directions, so leaving the mode also clears every
        // row's select flag in textbooklikeListSuccend.
        mPresenter.textbooklikeList();
    }

    private void initRefresh() {
        request = new RequestReadAndTeachingData();
        refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh restarts at page 1 of the current category but keeps any search keyword
        // and the page size already in the request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request.page = 1;
                request.category_sn = sn;
                mPresenter.pageList(request);
            }
        });
        // Load-more reuses the request as the last response left it, and that response has already
        // advanced the page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.pageList(request);
            }
        });
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ReadingAreaAdapter(R.layout.item_self_reading, dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeachingAndReadBean.DataBean item = dataList.get(position);
                // Collect mode is checked here from the button label rather than from the
                // collectMode field.
                if (TextUtils.equals(getResources().getString(R.string.cancel), tvCollect.getText().toString())) {
                    // In collect mode, taps on items that are already liked do nothing.
                    if (item.isCollect()) {
                        return;
                    }

                    DialogUtils.sureAndCancelDialog(PublicTeachingActivity.this, "收藏课本", String.format("将%s加入我的收藏?", dataList.get(position).getTitle()), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows a progress overlay that textbooklikeSuccend hides; the dialog
                            // closes right after the like request is sent.
                            showHudMsg();
                            mPresenter.textbooklike(item.getSn());
                            DialogUtils.dissmiss();
                        }
                    });
                } else {
                    // Outside collect mode, copies the fields the detail screen needs into a
                    // TextBooksBean.DataBean and sends it with KEY_FROM set to 1.
                    TextBooksBean.DataBean lsseon = new TextBooksBean.DataBean();
                    lsseon.setTitle(item.getTitle());
                    lsseon.setSn(item.getSn());
                    lsseon.setCategory(item.getCategory());
                    lsseon.setImage(item.getImage());
                    ARouter.getInstance().build("/self/selfBookDetailActivity")
                            .withSerializable("KEY_LESSON", lsseon)
                            .withInt("KEY_FROM", 1)
                            .navigation();
                }
            }
        });
    }

    private void initPresenter() {
        // mPresenter is assigned only through setPresenter, so the next line relies on this
        // construction having called it.
        new ReadingAreaPresenter(this);
        mPresenter.start();
        mPresenter.catalogsPublic();
    }

    @Override
    public void setPresenter(ReadAreaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 获取目录
     */
    @Override
    public void catalogsReadingSuccend(TeachingAndReadCataLogsBean bean) {

    }

    @Override
    public void catalogsPublicSuccend(TeachingAndReadCataLogsBean bean) {
        List<TeachingAndReadCataLogsBean.DataBean> items = bean.getData();
        // An empty or missing catalog leaves the screen with no heading and sends no list request.
        if (items == null || items.size() == 0) {
            return;
        }
        for (TeachingAndReadCataLogsBean.DataBean bean1 : items) {
            headItems.add(new HeadRvOrderBean(bean1.getTitle()));
        }
        if (headItems == null || headItems.size() == 0) {
            return;
        }
        // The first category is selected and loaded by default.
        tvHeadText.setText(headItems.get(0).getTitle());
        initListData(items.get(0));

        // Picking a category resets the collect and search labels and flags, then loads that
        // category from page 1. The captured items list maps each position straight to its catalog
        // entry.
        navigationView.listInit(headItems, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                tvHeadText.setText(headItems.get(position).getTitle());

                tvCollect.setText("收藏");
                tvSearch.setText("搜索");
                isSearch = false;
                collectMode = false;
                initListData(items.get(position));
            }
        });
    }

    private void initListData(TeachingAndReadCataLogsBean.DataBean bean) {

        // Records the category in sn and resets paging and keyword; for example, a new category
        // asks for page 1, 10 per page, with an empty keyword.
        sn = bean.getSn();
        request.page = 1;
        request.pagesize = 10;
        request.category_sn = bean.getSn();
        request.keyword = "";
        mPresenter.pageList(request);
    }

    @Override
    public void pageListSuccend(TeachingAndReadBean bean) {
        // Page 1 replaces the list and later pages append to it. For example, after page 1
        // returns, page becomes 2, so the next load-more asks for page 2.
        if (request.page == 1) {
            dataList.clear();
        }
        dataList.addAll(bean.getData());
        adapter.setNewData(dataList);
        request.page++;
        // Keeps category_sn set to the selected category for the next load-more.
        request.category_sn = sn;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // New rows arrive without collect flags, so in collect mode the liked list is fetched
        // again to mark them.
        if (collectMode) {
            mPresenter.textbooklikeList();
        }

        tvSearch.setText(isSearch ? "取消" : "搜索");
    }

    @Override
    public void textbooklikeListSuccend(TextbookLikeBean bean) {
        // Sets each row's select flag to the current mode and its collect flag from the liked
        // serials, then redraws the whole grid.
        for (TeachingAndReadBean.DataBean bean1 : dataList) {
            bean1.setSelect(collectMode);
            bean1.setCollect(collectStatus(bean1, bean));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void textbooklikeSuccend(TextbookLikeBean bean) {
        // After a successful like, the liked list is fetched again so the new item shows as
        // collected.
        dimissHudMsg();
        showMsg("收藏成功");
        mPresenter.textbooklikeList();
    }

    /**
     * 收藏状态
     */
    private boolean collectStatus(TeachingAndReadBean.DataBean bean1, TextbookLikeBean bean) {
        // Missing or empty liked data counts as not collected; otherwise the row's sn must equal
        // one of the returned entries.
        if (bean == null || bean.getData() == null || bean.getData().length == 0) {
            return false;
        }

        return Arrays.asList(bean.getData()).contains(bean1.getSn());
    }

    @Override
    public void showMsg(String errorMsg) {
        // Errors also end any running refresh or load-more animation.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.toastCenter(this, errorMsg);
    }
}
