/*
 * Lists today's exercise details for the sn passed as an intent extra. initData2 creates the
 * presenter, then initView sets up the list and asks the presenter for data. Results arrive
 * through setTodayExerciseDetails. Tapping a row opens ExerciseDetailsActivity with that row's
 * title and objectSN, the same sn, and type "2".
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.adapter.TodayExerciseDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TodayExerciseDetailsActivity extends BaseActivity implements TodayExerciseDetailsContract.View {

    @BindView(R.id.iv_head_back)
    ImageView mHeadViewTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    /**
     * Page number reported to the presenter through page(). It starts at 1.
     */
    private int mPage = 1;
    private TodayExerciseDetailsAdapter mTodayExerciseDetailsAdapter;
    /**
     * Rows accumulated across every setTodayExerciseDetails call and handed to the adapter.
     */
    private List<TodayExerciseDetailsBean.DataBean> mListBean = new ArrayList<>();
    private TodayExerciseDetailsContract.Presenter mPresenter;

    private void initPresenter() {
        // Constructing the presenter assigns mPresenter via setPresenter, so initView can call it
        // afterwards.
        new TodayExerciseDetailsPresenter(this);
        mPresenter.start();

    }

    private void initView() {


        mHeadViewTitle.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // sn is final because the row click lambda captures it.
        final String sn = intent.getStringExtra("sn");
        String objectSN = intent.getStringExtra("objectSn");


        mTodayExerciseDetailsAdapter = new TodayExerciseDetailsAdapter(dataBean -> {

            Intent intent1 = new Intent(this, ExerciseDetailsActivity.class);
            intent1.putExtra("title", dataBean.title);
            intent1.putExtra("sn", sn);
            intent1.putExtra("objectSn", dataBean.objectSN);
            intent1.putExtra("type", "2");
            startActivity(intent1);

        });


        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mTodayExerciseDetailsAdapter);
        // Requests data with no search term. This call needs initPresenter to have run first,
        // which initData2 ensures.
        mPresenter.todayExerciseDetails(sn, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_exercise_details;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setTodayExerciseDetails(TodayExerciseDetailsBean data) {
        // New rows are appended, not replaced. Two responses of 10 rows each leave 20 in the list.
        mListBean.addAll(data.data);
        mTodayExerciseDetailsAdapter.setListData(mListBean);
        mTodayExerciseDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(TodayExerciseDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
