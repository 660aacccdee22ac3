/*
 * Shows a paged, pull-to-refresh list of exercises and opens a detail screen for a tapped item.
 * Setup creates the presenter, which registers itself through setPresenter, and requests page 1.
 * Load-more increments mPage and refresh resets it to 1 before requesting again. Results arrive in
 * setAllExercises, which replaces the list on page 1 and appends otherwise, and errors arrive in
 * showMsg. Both end the refresh and load-more animations.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AllExercisesBean;
import com.android.dongfangzhizi.ui.practice.student_practice.adapter.StudentPracticeAdapter;
import com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.TodayExerciseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :  个人练习
 */
public class StudentPracticeActivity extends BaseActivity implements StudentPracticeContract.View {

    @BindView(R.id.iv_head_back)
    ImageView mHeadViewTitle;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private StudentPracticeContract.Presenter mPresenter;
    private StudentPracticeAdapter mStudentPracticeAdapter;
    /**
     * The current page, starting at 1. The presenter reads it back through page() when it sends a
     * request.
     */
    private int mPage = 1;
    /**
     * Accumulates the items of all loaded pages and is passed whole to the adapter after each
     * result.
     */
    private List<AllExercisesBean.DataBean> mListBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_practice;
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this view, so mPresenter is assigned
        // before the next line uses it.
        new StudentPracticePresenter(this);
        mPresenter.start();
        mPresenter.allExercises(mPage, null);
    }

    private void initView() {
        mHeadViewTitle.setOnClickListener(view -> finish());
        mStudentPracticeAdapter = new StudentPracticeAdapter(
                bean -> {

                    Intent intent = new Intent(this, TodayExerciseDetailsActivity.class);
                    intent.putExtra("sn", bean.sn);
                    intent.putExtra("objectSn", bean.objectSN);
                    startActivity(intent);

                }
        );
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mStudentPracticeAdapter);
        srl.setOnLoadMoreListener(layout -> {
            // The page is advanced before the request. showMsg does not move it back, so after an
            // error the next load-more asks for the page after it.
            mPage++;
            mPresenter.allExercises(mPage, null);
        });
        srl.setOnRefreshListener(layout -> {
            mPage = 1;
            mPresenter.allExercises(mPage, null);
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // initPresenter already sends the page-1 request. setAllExercises uses the adapter that
        // initView creates, so that adapter must exist by the time a result is delivered.
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setAllExercises(AllExercisesBean bean) {
        // Page 1 means a first load or a refresh, so earlier items are dropped. For example, after
        // pages 1 and 2 are loaded, a refresh leaves only the new page 1 items.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data);
        mStudentPracticeAdapter.setListData(mListBean);
        mStudentPracticeAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the request. The null check covers a
        // result arriving after the views have been unbound.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are not shown, but the loading indicators are still stopped
        // below.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(StudentPracticeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
