/*
 * Shows the paged list of arranged exercises with pull-to-refresh, load-more, a search-by-title
 * toggle and a menu on each row for review, preview and delete. Requests go through the presenter,
 * which calls back into pageListSuccend, deletePlacementSuccend or showMsg, and those callbacks
 * close the loading overlay and the refresh spinners. The click handlers and callbacks share
 * mPage, mTitle and mSeachFlag. A new search, a cancel or a refresh sets mPage to 1 so the next
 * success replaces the list, while load-more leaves mPage alone so the results are appended.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.adapter.ArragedExerisesAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.adapter.ArragedExerisesViewHolder;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.utils.PopAboveUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 安排的练习
 */

public class ArrangedExercisesFragment extends BaseFragment implements ArrangedExerisesContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_remark_title)
    LinearLayout llRemarkTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Holds the next page to request, not the last one loaded: it starts at 1 and pageListSuccend
     * increments it after every successful load.
     */
    private int mPage = 1;
    private ArragedExerisesAdapter mAdapter;
    private List<String> mListOperation = new ArrayList<>();
    private List<ArragmentExerisesBean.DataBean> mListBean = new ArrayList<>();
    /**
     * True while filtered results are shown, which makes the search button act as a cancel button.
     */
    private boolean mSeachFlag;
    /**
     * Current title filter; null requests the unfiltered list.
     */
    private String mTitle;
    private ArrangedExerisesContract.Presenter mPresenter;
    private boolean mIsVisibleToUser;

    public static ArrangedExercisesFragment newInstance() {
        Bundle args = new Bundle();
        ArrangedExercisesFragment fragment = new ArrangedExercisesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //点击事件
    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Cancel branch: clears the filter, restores the button text and reloads from page
                // 1.
                if (mSeachFlag) {
                    showHudMsg();
                    mSeachFlag = false;
                    mTitle = null;
                    tvSearch.setText(getString(R.string.search));
                    mPage = 1;
                    mPresenter.getArragmentExerisesBean(mTitle);
                } else {
                    DialogUtils.seachdialog(getContext(), "请输入练习名称进行搜索", new DialogUtils.SeachCallBack() {
                        @Override
                        public void rightClick(String seachContents) {
                            showHudMsg();
                            DialogUtils.dissmiss();
                            // Resetting the page makes pageListSuccend clear the old rows instead
                            // of appending the search results to them.
                            mPage = 1;
                            mTitle = seachContents;
                            mPresenter.getArragmentExerisesBean(mTitle);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 删除练习
     */
    private void deletePractice(String title, String sn, final int position) {
        // The deletion starts only after the user confirms; cancel just closes the dialog.
        DialogUtils.buyDialog(getContext(), getString(R.string.prompt), "确定删除练习：".concat(title).concat("?"), getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                showHudMsg();
                DialogUtils.dissmiss();
                // position is the adapter index captured when the menu opened, and it comes back
                // unchanged in deletePlacementSuccend.
                mPresenter.deletePlacement(sn,position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arranged_exercises;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter must exist before initView, because initView registers listeners that use
        // it and makes the first request.
        initPresenter();
        initView();
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // The result is not kept here: the presenter's constructor calls setPresenter, which
        // stores it in mPresenter before the next line runs.
        new ArragedExerisesPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // The order must match the indices handled in operationDialog: 0 turns to the review tab,
        // 1 previews, and anything else deletes.
        mListOperation.add(getString(R.string.correction));
        mListOperation.add(getString(R.string.preview));
        mListOperation.add(getString(R.string.delete));
        mAdapter = new ArragedExerisesAdapter(new ArragedExerisesViewHolder.CallBack() {
            @Override
            public void operationClick(View view, ArragmentExerisesBean.DataBean bean, int position) {
                operationDialog(view, bean, position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        // Load-more leaves mPage alone, so it asks for the page after the last one loaded. For
        // example, after the first load mPage is 2, so page 2 is requested and appended.
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getArragmentExerisesBean(mTitle);
        });

        srl.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 but keeps mTitle, so search results stay filtered.
            mPage = 1;
            mPresenter.getArragmentExerisesBean(mTitle);
        });

        // Initial load: mPage is 1 and mTitle is null here, so the first page of the unfiltered
        // list is fetched.
        mPresenter.getArragmentExerisesBean(mTitle);
    }

    /**
     * 删除，练习等操作弹框
     */
    private void operationDialog(View view, ArragmentExerisesBean.DataBean item, final int position) {
        PopAboveUtils
                .create(getActivity(), mListOperation, new PopAboveUtils.PopListCallBack() {
                    @Override
                    public void itemClick(int which) {
                        switch (which) {
                            // Correction: the exercise screen's review tab lists the submissions.
                            case 0:
                                ((ViewPager) getActivity().findViewById(R.id.vp)).setCurrentItem(2);
                                break;
                            case 1:
                                Intent intent = new Intent(getContext(), ExerciseDetailsActivity.class);
                                intent.putExtra("title",item.title);
                                intent.putExtra("sn",item.sn);
                                intent.putExtra("type","2");
                                startActivity(intent);
                                break;
                            default:
                                // Index 2, the delete entry, lands here.
                                deletePractice(item.title,item.sn,position);
                                break;
                        }
                    }
                }).setFocusAndOutsideEnable(true)
                .setDimValue(0.0f)
                .apply()
                .showAtAnchorView(view, 1, 0, 0, 0);
    }

    @Override
    public void deletePlacementSuccend(int position) {
        dimissHudMsg();
        // Drops the row from the backing list using the index captured when its menu opened.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // srl can be null here, because unbind sets the bound view fields to null.
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
        // Messages made only of digits are not shown as a toast, but the overlay and spinners are
        // still closed.
        if (!TextUtils.isDigitsOnly(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void pageListSuccend(ArragmentExerisesBean data) {
        dimissHudMsg();

        // Page 1 means a fresh load (initial, refresh, search or cancel), so the old rows are
        // dropped before the new ones are added.
        if (mPage == 1) mListBean.clear();
        // A non-empty filter turns the search button into a cancel button; an empty filter leaves
        // the button as it is.
        if (!TextUtils.isEmpty(mTitle)) {
            mSeachFlag = true;
            tvSearch.setText(getString(R.string.cancel));
        }
        mListBean.addAll(data.data);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // The page advances only on success, so a failed load-more retries the same page.
        mPage++;
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void setPresenter(ArrangedExerisesContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
