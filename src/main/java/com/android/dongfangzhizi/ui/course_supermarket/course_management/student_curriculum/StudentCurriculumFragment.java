/*
 * Shows a paged, pull-to-refresh list of student lessons with a filter drop-down offering "all"
 * and one status. The fragment owns the paging state (mPage) and the filter (mState); each
 * refresh, load-more or filter tap changes them and asks the presenter to load, and the presenter
 * reads mPage back through page(). Results come back through setStudentLesson, which replaces the
 * list on page 1 and appends otherwise, or through showMsg, which ends the refresh and rolls the
 * page back after a failed load-more.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum;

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
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudentLessonBean;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum.adapter.StudentCurriculumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class StudentCurriculumFragment extends BaseFragment implements StudentCurriculumContract.View {

    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_state)
    LinearLayout mLinState;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.img_all)
    ImageView ivAll;
    @BindView(R.id.rl_no_start)
    RelativeLayout rlNoStart;
    @BindView(R.id.img_no_start)
    ImageView ivNoStart;

    /**
     * One-based page number; set to 1 before a reload and incremented before a load-more.
     */
    private int mPage = 1;
    /**
     * Status filter sent with every request; null means no filter.
     */
    private String mState;
    private StudentCurriculumContract.Presenter mPresenter;
    private List<StudentLessonBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private StudentCurriculumAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_curriculum;
    }

    /**
     * The presenter constructor calls setPresenter, so mPresenter is assigned before start and the
     * first unfiltered load run.
     */
    private void initPresenter(){
        new StudentCurriculumPresenter(this);
        mPresenter.start();
        mPresenter.getStudentLesson(null);
    }

    private void initView() {
        tvHeadText.setText("学员课程");
        mTvSearch.setVisibility(View.GONE);
        mAdapter =  new StudentCurriculumAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy.setAdapter(mAdapter);
        // The page is raised before the request so the presenter reads the next page; showMsg
        // lowers it again on failure.
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mPresenter.getStudentLesson(mState);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getStudentLesson(mState);
        });
    }

    public static StudentCurriculumFragment newInstance(){
        Bundle bundle = new Bundle();
        StudentCurriculumFragment fragment  = new StudentCurriculumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();

    }

    /**
     * ll_state opens the filter panel and a tap on the panel itself closes it; the two filter rows
     * also highlight themselves and clear the other row's highlight.
     */
    @OnClick({R.id.ll_state,R.id.ll_screen,R.id.rl_all,R.id.rl_no_start})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_state:
                llScreen.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_screen:
                llScreen.setVisibility(View.GONE);
                break;
            case R.id.rl_all:
                showHudMsg();
                llScreen.setVisibility(View.GONE);
                rlAll.setBackgroundResource(R.color.color_5ea);
                ivAll.setVisibility(View.VISIBLE);
                rlNoStart.setBackgroundResource(R.color.white);
                ivNoStart.setVisibility(View.GONE);
                // Both filter rows reset mPage to 1 and reload from the first page.
                mState = null;
                mPage = 1;
                mPresenter.getStudentLesson(mState);
                break;
            case R.id.rl_no_start:
                showHudMsg();
                llScreen.setVisibility(View.GONE);
                rlNoStart.setBackgroundResource(R.color.color_5ea);
                ivNoStart.setVisibility(View.VISIBLE);
                rlAll.setBackgroundResource(R.color.white);
                ivAll.setVisibility(View.GONE);
                // This fixed status value is sent as the filter while the second row is selected.
                mState = "10";
                mPage = 1;
                mPresenter.getStudentLesson(mState);
                break;
        }
    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (null != srl) {
            // Loading state means the failed request was a load-more, so the page goes back; after
            // a failed page-3 load mPage returns to 2, and the next load-more asks for page 3
            // again.
            if (srl.getState() == RefreshState.Loading && mPage > 1) mPage--;
            // Both finish calls run because this fragment cannot tell which gesture started the
            // request; finishing one that is not running has no effect.
            srl.finishRefresh(false);
            srl.finishLoadMore(false);
        }
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(),msg);
        }
    }

    @Override
    public void setStudentLesson(StudentLessonBean bean) {
        dimissHudMsg();
        // Page 1 results replace the list, so a refresh or filter change never mixes with old
        // rows; later pages are appended.
        if (mPage == 1) mListBean.clear();
        mListBean.addAll(bean.data.rows);
        // The adapter receives the fragment's own list object, so later changes to mListBean show
        // up after notifyDataSetChanged.
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is null once the view binding has been cleared, so a response that arrives late
        // skips the refresh-layout calls.
        if (null != srl) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(StudentCurriculumContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
