/*
 * Shows a paged, pull-to-refresh list of lesson records for the user whose sn comes from the
 * fragment arguments. Refresh and load-more first set mPage, then call the presenter, which reads
 * the page back through page(). The presenter answers with setRecordData or showMsg. Page 1
 * replaces the list and later pages append to it. A failed load-more steps the page back so the
 * same page can be asked for again.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record.adapter.SoundRecordAdapter;
import com.android.self.bean.TextBookLessonsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SoundRecordFragment extends BaseFragment implements SoundRecordContract.View {
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private SoundRecordAdapter mAdapter;
    private SoundRecordContract.Presenter mPresenter;
    /**
     * Page the next request asks for. It starts at 1 and the presenter reads it through page().
     */
    private int mPage = 1;
    /**
     * Set while a load-more request is waiting, so that a failure knows to undo the page
     * increment.
     */
    private boolean mLoadingMore;
    private String mUserSn;
    /**
     * Rows loaded so far across all pages; the adapter is given this same list.
     */
    private List<TextBookLessonsBean.DataBean> mListBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_list;
    }


    /**
     * The presenter's constructor calls setPresenter, which sets mPresenter before start() runs
     * here.
     */
    private void initPresenter() {
        new SoundRecordPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        tvComment.setVisibility(View.GONE);
        mAdapter = new SoundRecordAdapter();
        Bundle bundle = getArguments();
        mUserSn = bundle.getString("user_sn");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setAdapter(mAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getRecordsBean(mUserSn);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the call because the presenter reads it through page()
            // when it builds the request.
            mPage++;
            mLoadingMore = true;
            mPresenter.getRecordsBean(mUserSn);
        });
        mPresenter.getRecordsBean(mUserSn);
    }


    public static SoundRecordFragment newInstance() {
        Bundle args = new Bundle();

        SoundRecordFragment fragment = new SoundRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter must exist before initView, which uses it in its listeners and for the
        // first load.
        initPresenter();
        initView();
    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setRecordData(TextBookLessonsBean textBookLessonsBean) {
        mLoadingMore = false;
        // Page 1, from the first load or a refresh, replaces the list; any higher page appends to
        // it.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(textBookLessonsBean.getData());
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void showMsg(String string) {
        // Example: load-more raised mPage from 2 to 3 and then failed, so mPage goes back to 2 and
        // the next load-more asks for page 3 again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage--;
        }
        // Both spinners stop whichever request failed, and an empty message shows no toast.
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
        if (!TextUtils.isEmpty(string)) {
            ToastUtil.toastCenter(getActivity(), string);
        }
    }

    @Override
    public void setPresenter(SoundRecordContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
