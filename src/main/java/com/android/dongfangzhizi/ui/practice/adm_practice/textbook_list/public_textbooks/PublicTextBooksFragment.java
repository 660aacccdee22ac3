/*
 * Lists the reading items of one category in a four-column grid, with optional keyword search, and
 * opens a reader screen when an item is tapped. A single request object holds the category,
 * keyword, page and page size. initView fills it, and the search button and refreshData change it
 * and resend it through the presenter. pageListSuccend clears the list when the request was for
 * page 1, appends the new items and advances the page in that same object.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.public_textbooks;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicTextBooksFragment extends BaseFragment implements PublicTextBooksContract.View{
    private PublicTextBooksContract.Presenter mPresenter;

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String mCataSn;
    private ReadingAreaAdapter adapter;
    private List<TeachingAndReadBean.DataBean> data = new ArrayList<>();
    private RequestReadAndTeachingData request;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Constructing the presenter sets mPresenter through setPresenter, which start and initView
     * rely on.
     */
    private void initPresenter() {
        new PublicTextBooksPresenter(this);
        mPresenter.start();
    }

    public static PublicTextBooksFragment newInstance() {
        Bundle args = new Bundle();
        PublicTextBooksFragment fragment = new PublicTextBooksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initView(){
        mCataSn = getArguments().getString("category_content_sn_ley");
        request = new RequestReadAndTeachingData();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new ReadingAreaAdapter(R.layout.item_self_reading,data);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), ReadTextBookActivity.class);
                mIntent.putExtra("course_sn",data.get(position).getSn());
                mIntent.putExtra("placement_type",getArguments().getString("placement_type"));
                // onActivityResult checks for request code 16 before closing the host activity.
                startActivityForResult(mIntent, 16);
            }
        });

        request.pagesize = 25;
        request.category_sn = mCataSn;
        request.page = 1;
        // A missing or empty category stops here with the adapter already set up, so the grid
        // stays empty until refreshData supplies a category.
        if (TextUtils.isEmpty(request.category_sn))
            return;

        mPresenter.pageList(request);
    }

    /**
     * True while a keyword search is applied; it decides whether the search button opens the
     * dialog or clears the keyword.
     */
    private boolean mSeachFlag;
    @OnClick({R.id.tv_search})
    public void onClick() {
        // Clearing a search drops the keyword and falls through to reload page 1 without it.
        // Starting a search opens the dialog and returns, and sends its own request only when the
        // dialog is confirmed.
        if(mSeachFlag){
            mSeachFlag = false;
            request.keyword = null;
            tvSearch.setText("搜索");
        }else {
            DialogUtils.seachdialog(getContext(), "请输入内容", new DialogUtils.SeachCallBack() {
                @Override
                public void rightClick(String content) {
                    request.keyword = content;
                    tvSearch.setText("取消");
                    mSeachFlag = true;
                    request.page = 1;
                    mPresenter.pageList(request);
                }
            });
            return;
        }
        // Every request sent from here restarts at page 1 so pageListSuccend replaces the list
        // instead of appending.
        request.page = 1;
        mPresenter.pageList(request);
    }

    @Override
    public void pageListSuccend(TeachingAndReadBean teachingAndReadBean) {
        // request.page still names the page just loaded, so page 1 replaces the list and later
        // pages append. Incrementing it afterwards makes the next send fetch the following page:
        // after page 1 it becomes 2.
        if(request.page == 1){
            data.clear();
        }
        data.addAll(teachingAndReadBean.getData());
        adapter.setNewData(data);
        request.page++;
        // refreshLayout is nulled on unbind, so the refresh and load-more indicators are only
        // stopped while the views are bound.
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Switches to another category and reloads from page 1; any search keyword already in the
     * request is kept.
     */
    public void refreshData(String category_sn){
        request.page = 1;
        request.category_sn = category_sn;
        mPresenter.pageList(request);
    }

    @Override
    public void showMsg(String error) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.toastCenter(getContext(),error);
        }
    }

    @Override
    public void setPresenter(PublicTextBooksContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 17 for request 16 is passed on to the host activity, which then finishes.
        if (requestCode == 16 && resultCode == 17) {
            getActivity().setResult(17);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_area;
    }
}
