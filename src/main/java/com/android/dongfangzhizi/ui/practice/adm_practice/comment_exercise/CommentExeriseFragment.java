/*
 * Shows a pull-to-refresh, load-more list of comment records and opens a detail screen for a
 * tapped item. initParams creates the presenter, which registers itself through setPresenter, and
 * then initView wires the adapter and listeners and requests the first page. The fragment holds
 * the page counter that the presenter reads through page(). pageListSuccend appends results and
 * advances it, while showMsg only stops the refresh indicators and toasts the message. Each item
 * callback packs the record's fields into an Intent for CommentDetailActivity.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommentBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.CommentDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.adapter.CommentExeriseAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.adapter.CommentExeriseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentExeriseFragment extends BaseFragment implements CommentExeriseContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;//头
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.ll_remark_title)
    LinearLayout llRemarkTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private CommentExeriseContract.Presenter mPresenter;
    /**
     * Next page to request. It starts at 1, goes back to 1 on pull-to-refresh, and is incremented
     * after each successful load.
     */
    private int mPage = 1;
    /**
     * Filter string sent with every fetch; it is null unless assigned.
     */
    private String mTitle;
    private CommentExeriseAdapter mAdapter;
    /**
     * Holds the items of all loaded pages; the adapter is handed this same list after each load.
     */
    private List<CommentBean.DataBean> mListBean = new ArrayList<>();

    public static CommentExeriseFragment newInstance() {
        Bundle bundle = new Bundle();
        CommentExeriseFragment fragment = new CommentExeriseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle args) {
        super.initParams(args);
        // The presenter must exist before initView, which calls mPresenter at once to fetch the
        // first page.
        initPresenter();
        initView();
    }


    private void initPresenter() {
        // The constructor calls setPresenter(this), which is what assigns mPresenter, so the new
        // object needn't be kept here.
        new CommentExerisePresenter(this);
        mPresenter.start();
    }

    private void initView() {

        // Each handler below builds an Intent for CommentDetailActivity from the tapped record;
        // which extras are set differs by category.
        mAdapter = new CommentExeriseAdapter(new CommentExeriseViewHolder.CallBack() {
            @Override
            public void onCommentClick(CommentBean.DataBean bean) {

            }

            @Override
            public void onPaperClick(CommentBean.DataBean bean) {
                // Paper records also carry the record sn under placement_sn, in addition to sn.
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);
                intent.putExtra("user_sn", bean.studentSN);
                intent.putExtra("placement_sn", bean.sn);//更正sn
                intent.putExtra("sn",bean.sn);
                startActivity(intent);
            }

            @Override
            public void onProduceClick(CommentBean.DataBean bean) {
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);
                intent.putExtra("user_sn", bean.studentSN);

                intent.putExtra("sn", bean.sn);
                startActivity(intent);
            }

            @Override
            public void onReadingClick(CommentBean.DataBean bean) {
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);
                intent.putExtra("user_sn", bean.studentSN);

                intent.putExtra("sn", bean.sn);
                startActivity(intent);
            }

            @Override
            public void onRecordClick(CommentBean.DataBean bean) {
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);
                intent.putExtra("user_sn", bean.studentSN);

                intent.putExtra("sn", bean.sn);
                startActivity(intent);
            }

            @Override
            public void onTestClick(CommentBean.DataBean bean) {
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);
                intent.putExtra("user_sn", bean.studentSN);

                intent.putExtra("sn", bean.sn);
                startActivity(intent);
            }

            @Override
            public void onVideoClick(CommentBean.DataBean bean) {
                // Video records send no user_sn extra, unlike the record, test, paper, produce and
                // reading handlers.
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);

                intent.putExtra("sn", bean.sn);
                startActivity(intent);
            }

            @Override
            public void operationClick(CommentBean.DataBean bean) {
                // Sends the same extras as the video handler, with no user_sn.
                Intent intent = new Intent(getContext(),CommentDetailActivity.class);
                intent.putExtra("category_type", bean.category);
                intent.putExtra("category_title", bean.title);
                intent.putExtra("category_sn", bean.objectSN);
                intent.putExtra("sn", bean.sn);
                startActivity(intent);
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);

        // Resetting mPage to 1 makes pageListSuccend clear the list before adding the fresh first
        // page.
        srl.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            mPresenter.getCommentRecord(mTitle);
        });
        // Requests whatever mPage now holds, which pageListSuccend has already moved past the last
        // loaded page.
        srl.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.getCommentRecord(mTitle);
        });
        // Initial load, with mPage still 1.
        mPresenter.getCommentRecord(mTitle);
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void pageListSuccend(CommentBean bean) {
        // Trace: the first load with mPage 1 clears and fills the list, and mPage becomes 2.
        // Load-more then fetches page 2 and appends it. A refresh sets mPage back to 1, so the
        // next success replaces everything.
        if (mPage == 1)
            mListBean.clear();
        mListBean.addAll(bean.data);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        mPage++;
        // srl is set to null by the view binding's unbind, so a response that arrives after the
        // view is gone must not touch it.
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }

    }

    @Override
    public void showMsg(String msg) {
        // Called when a request fails. mPage is left unchanged, so the next load-more asks for the
        // same page again.
        dimissHudMsg();
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
        // A null or empty message still stops the indicators but shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(CommentExeriseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_exerise;
    }
}
