/*
 * Lists schedule-progress rows page by page, for one status filter and an optional keyword. Every
 * fetch goes through the presenter, which reads mPage back through page() and answers with setData
 * or showMsg, so mStatue, mKeyword and mPage must be set before getScheduleBean is called.
 * Pull-to-refresh, a new search and each filter choice go back to page 1, while load-more moves to
 * the next page. setData then either clears the shared list or appends to it, depending on that
 * page.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.SchedulProgressBean;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.adapter.SchedulProgressAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SchedulProgressFragment extends BaseFragment implements SchedulProgressContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.rl_no_start)
    RelativeLayout rlNoStart;
    @BindView(R.id.img_no_start)
    ImageView imgNoStart;
    @BindView(R.id.rl_have_in_hand)
    RelativeLayout rlHaveInHand;
    @BindView(R.id.img_hava_in_hand)
    ImageView imgHaveInHand;
    @BindView(R.id.rl_has_come_end)
    RelativeLayout rlHasComeEnd;
    @BindView(R.id.img_has_come_end)
    ImageView imgHasComeEnd;
    /**
     * Filled by SchedulProgressPresenter's constructor through setPresenter, not assigned in this
     * class.
     */
    private SchedulProgressContract.Presenter mPresenter;

    private SchedulProgressAdapter mAdapter;

    /**
     * Status sent with every request. The filter rows set it to "all", "notStarted", "ongoing" or
     * "finish".
     */
    private String mStatue = "all";
    /**
     * Page of the next request, starting at 1. Example: a refresh sets 1, two load-mores make it
     * 3, and the response for page 3 is appended after the rows of pages 1 and 2.
     */
    private int mPage = 1;
    /**
     * Search text kept so that refresh and load-more repeat the last search. Null means no
     * keyword, and choosing any filter clears it.
     */
    private String mKeyword;
    /**
     * Rows gathered across pages. The same list instance is handed to the adapter on every
     * response.
     */
    private List<SchedulProgressBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter is set up first because initData, and the listeners that initView
        // registers, all call mPresenter.
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        // The first load uses the default "all" status with no keyword, while mPage is still 1,
        // and shows no HUD.
        mPresenter.getScheduleBean(mStatue, null);
    }

    private void initPresenter() {
        // The result is not kept here. The constructor calls setPresenter on this fragment, which
        // fills mPresenter before start() runs on the next line.
        new SchedulProgressPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mAdapter = new SchedulProgressAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            // Going back to 1 makes setData drop the old rows instead of appending to them.
            mPage = 1;
            mPresenter.getScheduleBean(mStatue, mKeyword);

        });//更新
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request because the presenter reads it through
            // page() while building the call.
            mPage += 1;
            mPresenter.getScheduleBean(mStatue, mKeyword);

        });//加载
    }

    public static SchedulProgressFragment newInstance() {
        Bundle bundle = new Bundle();
        SchedulProgressFragment fragment = new SchedulProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shcedule_progress;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(SchedulProgressBean.DataBean dataBean) {
        // The HUD may not be showing, since pull gestures don't open it, but it is dismissed on
        // every response anyway.
        dimissHudMsg();
        // srl becomes null once the view bindings are cleared, so a late response skips the
        // refresh control.
        if (srl != null) {
            // Both are finished because the fragment does not record whether a refresh or a
            // load-more started the request.
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        // Page 1 means a fresh result set, so earlier rows are discarded. Responses for any other
        // page are appended.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(dataBean.rows);
        // The whole list is handed over and redrawn, not only the newly added range.
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.ll_state, R.id.ll_screen, R.id.rl_all, R.id.rl_no_start, R.id.rl_have_in_hand, R.id.rl_has_come_end, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_state:
                // ll_state opens the filter panel, and a click on the panel itself (ll_screen)
                // closes it.
                llScreen.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_screen:
                llScreen.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // The text entered in the dialog becomes the keyword. The current status is kept,
                // and the page restarts at 1 so the results replace the list.
                DialogUtils.seachdialog(getActivity(), "请输入学员姓名或者手机号", courseName -> {
                    DialogUtils.dissmiss();
                    showHudMsg();
                    mPage = 1;
                    mKeyword = courseName;
                    mPresenter.getScheduleBean(mStatue, courseName);
                });
                break;
            case R.id.rl_all:
                // All four filter rows follow the same steps. Each shows the HUD, closes the
                // panel, sets the status, restarts at page 1, drops the keyword and sends the
                // request. It then marks only the chosen row with the color_5ea background and a
                // visible icon, while the other rows turn white and hide their icons.
                showHudMsg();
                llScreen.setVisibility(View.GONE);
                mStatue = "all";
                mPage = 1;
                mKeyword = null;
                mPresenter.getScheduleBean(mStatue, null);
                rlAll.setBackgroundResource(R.color.color_5ea);
                imgAll.setVisibility(View.VISIBLE);
                rlNoStart.setBackgroundResource(R.color.white);
                imgNoStart.setVisibility(View.GONE);
                rlHaveInHand.setBackgroundResource(R.color.white);
                imgHaveInHand.setVisibility(View.GONE);
                rlHasComeEnd.setBackgroundResource(R.color.white);
                imgHasComeEnd.setVisibility(View.GONE);
                break;
            case R.id.rl_no_start:
                showHudMsg();
                llScreen.setVisibility(View.GONE);
                mStatue = "notStarted";
                mPage = 1;
                mKeyword = null;
                mPresenter.getScheduleBean(mStatue, null);
                rlAll.setBackgroundResource(R.color.white);
                imgAll.setVisibility(View.GONE);
                rlNoStart.setBackgroundResource(R.color.color_5ea);
                imgNoStart.setVisibility(View.VISIBLE);
                rlHaveInHand.setBackgroundResource(R.color.white);
                imgHaveInHand.setVisibility(View.GONE);
                rlHasComeEnd.setBackgroundResource(R.color.white);
                imgHasComeEnd.setVisibility(View.GONE);
                break;
            case R.id.rl_have_in_hand:
                showHudMsg();
                llScreen.setVisibility(View.GONE);
                mStatue = "ongoing";
                mPage = 1;
                mKeyword = null;
                mPresenter.getScheduleBean(mStatue, null);
                rlAll.setBackgroundResource(R.color.white);
                imgAll.setVisibility(View.GONE);
                rlNoStart.setBackgroundResource(R.color.white);
                imgNoStart.setVisibility(View.GONE);
                rlHaveInHand.setBackgroundResource(R.color.color_5ea);
                imgHaveInHand.setVisibility(View.VISIBLE);
                rlHasComeEnd.setBackgroundResource(R.color.white);
                imgHasComeEnd.setVisibility(View.GONE);
                break;
            case R.id.rl_has_come_end:
                showHudMsg();
                llScreen.setVisibility(View.GONE);
                mStatue = "finish";
                mPage = 1;
                mKeyword = null;
                mPresenter.getScheduleBean(mStatue, null);
                rlAll.setBackgroundResource(R.color.white);
                imgAll.setVisibility(View.GONE);
                rlNoStart.setBackgroundResource(R.color.white);
                imgNoStart.setVisibility(View.GONE);
                rlHaveInHand.setBackgroundResource(R.color.white);
                imgHaveInHand.setVisibility(View.GONE);
                rlHasComeEnd.setBackgroundResource(R.color.color_5ea);
                imgHasComeEnd.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // An empty or null message only dismisses the HUD, with no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }


    @Override
    public void setPresenter(SchedulProgressContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
