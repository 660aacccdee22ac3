/*
 * Shows a class's textbooks in a five-column grid with pull-to-refresh and paging. When favourite
 * mode is on, it lets the user favourite a book through a confirmation popup. initParams wires
 * refresh, adapter and presenter before initView builds the shared request and starts loading; the
 * listeners and callbacks all read requestTextBooksData and mPresenter. Each request returns
 * through a View callback that updates the list, the page counter or the adapter's favourite set.
 */
package com.android.self.ui.textbooks.book;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ClassBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.bean.TextbookLikeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment implements BookContract.View {

    public static final String KEY_BOOK = "KEY_LESSON";
    private static final String TAG = "BookFragment";
    @BindView(R2.id.rv_self)
    RecyclerView rvSelf;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Param(key = "KEY_CLASS")
    private ClassBean.DataBean classBean;
    private BookAdapter adapter;
    /**
     * This is the same list instance the adapter was built with; it is cleared and refilled in
     * place.
     */
    private List<TextBooksBean.DataBean> data = new ArrayList<>();
    private BookContract.Presenter mPresenter;
    /**
     * A single mutable request reused for every call. page advances after each loaded page, and
     * like_sn holds the book chosen for favouriting.
     */
    private RequestTextBooksData requestTextBooksData;
    private boolean showLike;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_book;
    }

    @Override
    public void setPresenter(BookContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        // Listeners registered here fire only after initView has created the request, because
        // autoRefresh is called there.
        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }


    private void initAdapter() {
        rvSelf.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new BookAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (showLike) {
                    // like_sn is stored on the shared request before the popup opens. The OK
                    // button then sends this book, and textbooklikeSuccend later marks the same
                    // serial number.
                    requestTextBooksData.like_sn = data.get(position).getSn();
                    showLikeWindows(data.get(position).getTitle());
                } else {
                    // Outside favourite mode a tap opens the detail screen.
                    ARouter.getInstance().build("/self/selfBookDetailActivity")
                            .withSerializable(KEY_BOOK, data.get(position))
                            .navigation();
                }

            }
        });
    }

    /**
     * 添加收藏的确认弹窗
     *
     * @param titileName 教材标题
     */
    private void showLikeWindows(String titileName) {
        final PopupWindow pop = new PopupWindow(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_self_add_lesson_like, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                mPresenter.textbooklike(requestTextBooksData);
                showHudMsg();
            }
        });
        TextView msgTv = view.findViewById(R.id.tv_msg);
        msgTv.setText(String.format(getString(R.string.self_like_add), titileName));
        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The empty ColorDrawable gives the popup a background, which PopupWindow needs on older
        // platform versions for outside taps to dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable());

        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(getActivity().getWindow().getDecorView());
    }

    private void initPresenter() {
        // The presenter constructor calls setPresenter on this view, which fills mPresenter before
        // start runs.
        new BookPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets to page 1 so textbooksSuccend clears the list first. Load-more
                // sends the page already advanced by the previous success.
                requestTextBooksData.page = 1;
                mPresenter.textbooks(requestTextBooksData);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.textbooks(requestTextBooksData);
            }
        });
    }

    private void initView() {
        requestTextBooksData = new RequestTextBooksData();
        requestTextBooksData.class_sn = classBean.getSn();
        requestTextBooksData.page = 1;
        // Example: the first success stores up to 10 books from page 1 and moves page to 2 for the
        // next load-more.
        requestTextBooksData.pagesize = 10;
        // autoRefresh fires onRefresh, which issues the first textbooks request. The favourite
        // list is fetched separately and may arrive in either order.
        refreshLayout.autoRefresh();
        mPresenter.gettextbooklikes();
    }

    public static BookFragment newInstance(ClassBean.DataBean classBean) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_CLASS", classBean);
        BookFragment fragment = new BookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showLike(boolean showLike) {
        this.showLike = showLike;
        adapter.showLike(showLike);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void textbooksSuccend(TextBooksBean bean) {
        // page is checked before it is incremented, so only a page-1 result replaces the list.
        if (requestTextBooksData.page == 1) {
            data.clear();
        }
        data.addAll(bean.getData());
        adapter.setNewData(data);

        requestTextBooksData.page++;
        // Both finish calls are made because a result may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void textbooklikeSuccend(TextbookLikeBean bean) {
        dimissHudMsg();
        ToastUtil.toastCenter(getActivity(), getString(R.string.self_like_succend));
        // like_sn still holds the serial number set by the tap that opened the popup.
        adapter.addLike(requestTextBooksData.like_sn);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showMsg(String msg) {
        // Failures from every request arrive here, so it closes the hud and both refresh states
        // whichever request failed. Exceptions are caught and printed.
        try {
            dimissHudMsg();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ToastUtil.toastCenter(getActivity(), msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void textbooklikeListSuccend(TextbookLikeBean bean) {
        // A null data list leaves the favourite set unchanged. Otherwise each serial number is
        // added and the grid is redrawn once.
        if (bean.getData() != null) {
            for (String like_sn : bean.getData()) {
                adapter.addLike(like_sn);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
