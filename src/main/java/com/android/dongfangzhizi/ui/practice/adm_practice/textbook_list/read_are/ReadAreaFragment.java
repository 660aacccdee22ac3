/*
 * Shows one category's reading materials in a four-column grid, fetched 25 at a time through the
 * presenter and appended page by page. A single request object carries category, keyword and page
 * across calls. Refresh, search, cancelling a search and refreshData put it back to page 1, while
 * load-more reuses the page the last success advanced to. Tapping an item opens
 * ReadTextBookActivity, and one result from it also closes the host activity.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_are;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.ReadTextBookActivity;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.ui.readingArea.ReadingAreaAdapter;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读区Fragment
 */

public class ReadAreaFragment extends BaseFragment implements ReadAreaContract.View {

    private ReadAreaContract.Presenter mPresenter;

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * True while a keyword is applied; a tap on the search view then clears the keyword instead of
     * opening the dialog.
     */
    private boolean mSeachFlag;

    private RequestReadAndTeachingData request;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ReadingAreaAdapter adapter;

    /**
     * List shown by the adapter; a page-1 response replaces its contents and later pages are
     * appended.
     */
    private List<TeachingAndReadBean.DataBean> data = new ArrayList<>();

    private String mCataSn;

    private String mPlacementType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_area;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        iniView();
    }

    private void iniView() {
        // newInstance supplies an empty Bundle, so unless these keys are added both lookups give
        // null: no first page is requested, and items open with a null placement type.
        mPlacementType = getArguments().getString("placement_type");
        request = new RequestReadAndTeachingData();
        mCataSn = getArguments().getString("category_content_sn_ley");
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        adapter = new ReadingAreaAdapter(R.layout.item_self_reading, data);
        adapter.bindToRecyclerView(recyclerView);
        request.category_sn = mCataSn;
        request.page = 1;
        request.pagesize = 25;
        if (!TextUtils.isEmpty(request.category_sn)) {
            mPresenter.pageList(request);
        }
        // i indexes data, the list the adapter shows, so the tapped item's sn becomes course_sn;
        // 0x10 is the request code onActivityResult checks.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getContext(), ReadTextBookActivity.class);
            intent.putExtra("course_sn", data.get(i).getSn());
            intent.putExtra("placement_type", mPlacementType);
            this.startActivityForResult(intent, 0x10);
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh restarts at page 1 of the current category and keeps any search
            // keyword.
            request.page = 1;
            request.category_sn = mCataSn;
            mPresenter.pageList(request);
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more resends the request unchanged; after the first success page is already 2,
            // so the next 25 items are asked for.
            mPresenter.pageList(request);

        });
    }


    private void initPresenter() {
        // The constructor calls setPresenter, which fills mPresenter, so start() and every later
        // pageList call depend on this line running first.
        new ReadAreaPresenter(this);
        mPresenter.start();
    }

    public static ReadAreaFragment newInstance() {
        Bundle args = new Bundle();
        ReadAreaFragment fragment = new ReadAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * finish当前页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 0x11 for request 0x10 is passed up with the same code and closes the host
        // activity. Any other result leaves it open.
        if (requestCode == 0x10 && resultCode == 0x11) {
            getActivity().setResult(17);
            getActivity().finish();
        }
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // With a search active, the keyword is dropped and page 1 reloads; otherwise the dialog's
        // rightClick callback applies the entered keyword from page 1 and closes the dialog.
        if (mSeachFlag) {
            mSeachFlag = false;
            request.keyword = null;
            tvSearch.setText("搜索");
            request.page=1;
            mPresenter.pageList(request);
        } else {
            DialogUtils.seachdialog(getContext(), "请输入内容", new DialogUtils.SeachCallBack() {
                @Override
                public void rightClick(String seachContent) {
                    request.keyword = seachContent;
                    tvSearch.setText("取消");
                    mSeachFlag = true;
                    request.page = 1;
                    mPresenter.pageList(request);
                    DialogUtils.dissmiss();
                }
            });
        }
    }


    @Override
    public void pageListSuccend(TeachingAndReadBean teachingAndReadBean) {
        // Page 1 means a new list (refresh, search or category change), so old items go;
        // afterwards page moves on, e.g. 1 to 2, ready for load-more.
        if (request.page == 1) {
            data.clear();
        }
        data.addAll(teachingAndReadBean.getData());
        adapter.setNewData(data);
        request.page++;
        // The binding's unbind sets refreshLayout to null, so a response arriving after that skips
        // the spinners.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Switches to another category and reloads from page 1; a search keyword already set stays in
     * the request.
     */
    public void refreshData(String category_sn) {
        request.page = 1;
        mCataSn = category_sn;
        request.category_sn = category_sn;
        mPresenter.pageList(request);
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
        // A failed request also ends the spinners; the page stays, so the same page is asked for again.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(ReadAreaContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
