/*
 * Shows exercise notices in a vertical list, loaded one page at a time through
 * ExerciseNoticePresenter. initParams sets up the presenter, then the views, then the first
 * request, in that order. The presenter reads the current page back from page() and hands results
 * to setData, which replaces or extends the list and advances the page counter.
 */
package com.android.dongfangzhizi.ui.message_notice.exercise_notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;
import com.android.dongfangzhizi.ui.message_notice.exercise_notice.adapter.EcerciseNoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExerciseNoticeFragment extends BaseFragment implements ExerciseNoticeContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Next page to request; it starts at 1 and goes up by one after every successful load.
     */
    private int mPage = 1;

    private ExerciseNoticeContract.Presenter mPresenter;
    /**
     * Collects rows across pages; the adapter is given this same list.
     */
    private List<ExerciseNoticeBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private EcerciseNoticeAdapter mAdapter;


    public static ExerciseNoticeFragment newInstance() {
        Bundle args = new Bundle();
        ExerciseNoticeFragment fragment = new ExerciseNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    @Override
    public int page() {
        return mPage;
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which fills mPresenter; that has to
        // happen before start() and before initData uses it.
        new ExerciseNoticePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        srl.setBackgroundResource(R.color.color_f7);
        tvHeadText.setText("练习提醒");
        tvSearch.setVisibility(View.GONE);
        mAdapter = new EcerciseNoticeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);

    }

    private void initData() {
        // Requests with the keyword "homework" and no class id, at the current value of mPage.
        mPresenter.getExerciseNotice("homework",null);
    }

    @Override
    public void setData(ExerciseNoticeBean.DataBean bean) {
        // Page 1 replaces the list and later pages append to it. For example, a first load of 10
        // rows leaves 10 rows and mPage 2, and the next load adds its rows to those and sets mPage
        // to 3.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.rows);
        mPage++;
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(ExerciseNoticeContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
