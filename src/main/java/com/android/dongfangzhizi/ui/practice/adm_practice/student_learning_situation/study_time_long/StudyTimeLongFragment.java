/*
 * Shows a user's reading, exercise and paper times for today, this week and last week in nine text
 * views. On setup it creates its presenter, which registers itself back through setPresenter. It
 * then asks the presenter for the data of the user_sn in the arguments or, if there is none, of
 * the logged-in user. The answer comes back through setData on success or showMsg on error.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudyTimeLongBean;

/***
 * 学习时长
 */
public class StudyTimeLongFragment extends BaseFragment implements StudyTimeLongContract.View {
    @BindView(R.id.tv_person_message)
    TextView tvPersonMessage;
    @BindView(R.id.view_person_message)
    View viewPersonMessage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_today_read_time_long)
    TextView tvTodayReadTimeLong;
    @BindView(R.id.tv_today_exercises_time_long)
    TextView tvTodayExercisesTimeLong;
    @BindView(R.id.tv_today_paper_time_long)
    TextView tvTodayPaperTimeLong;
    @BindView(R.id.tv_this_week_read_time_long)
    TextView tvThisWeekReadTimeLong;
    @BindView(R.id.tv_this_week_exercises_time_long)
    TextView tvThisWeekExercisesTimeLong;
    @BindView(R.id.tv_this_week_paper_time_long)
    TextView tvThisWeekPaperTimeLong;
    @BindView(R.id.tv_last_week_read_time_long)
    TextView tvLastWeekReadTimeLong;
    @BindView(R.id.tv_last_week_exercises_time_long)
    TextView tvLastWeekExercisesTimeLong;
    @BindView(R.id.tv_last_week_paper_time_long)
    TextView tvLastWeekPaperTimeLong;
    //变量
    private String mUserSn;
    /**
     * Set only through setPresenter, which the presenter's constructor calls; null until
     * initPresenter runs.
     */
    private StudyTimeLongContract.Presenter mPresenter;

    /***
     * 初始化presenter和view
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter must exist before initView, because initView calls
        // mPresenter.getStudyTimeLong.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The new object is not stored here: its constructor calls setPresenter(this), and that is
        // what fills mPresenter before start() on the next line.
        new StudyTimeLongPresenter(this);
        mPresenter.start();
    }


    /***
     * 初始化view
     */
    private void initView() {
        // newInstance puts no user_sn in the Bundle, so getString returns null here and the
        // fallback below picks the logged-in user's sn; an empty string falls back the same way.
        mUserSn = getArguments().getString("user_sn");
        //没有传入user_sn时显示自己的数据，否则显示被查看学生的数据
        String user = TextUtils.isEmpty(mUserSn) ? UserUtils.getInstance().getUser().data.user_sn : mUserSn;
        // Only one request is made per setup; the result arrives later through setData or showMsg.
        mPresenter.getStudyTimeLong(user);

    }

    @Override
    public void setPresenter(StudyTimeLongContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_time;

    }

    /**
     * Arguments start empty; to show another student's data, a caller has to add "user_sn" to them
     * before initParams runs.
     */
    public static StudyTimeLongFragment newInstance() {
        Bundle args = new Bundle();
        StudyTimeLongFragment fragment = new StudyTimeLongFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each of the nine values is shown as sent, except that the exact string "0" becomes "--". The
     * match is literal, so "0" shows "--" while "00" or "0.0" is shown unchanged. The three blocks
     * differ only in which period of data they read and which row of views they fill.
     */
    @Override
    public void setData(StudyTimeLongBean studyTimeLongBean) {

        //今日
        if (TextUtils.equals(studyTimeLongBean.data.toDay.reading_time, "0")) {
            tvTodayReadTimeLong.setText("--");
        } else {
            tvTodayReadTimeLong.setText(studyTimeLongBean.data.toDay.reading_time);
        }
        if (TextUtils.equals(studyTimeLongBean.data.toDay.exercise_time, "0")) {
            tvTodayExercisesTimeLong.setText("--");
        } else {
            tvTodayExercisesTimeLong.setText(studyTimeLongBean.data.toDay.exercise_time);
        }
        if (TextUtils.equals(studyTimeLongBean.data.toDay.examination_time, "0")) {
            tvTodayPaperTimeLong.setText("--");

        } else {
            tvTodayPaperTimeLong.setText(studyTimeLongBean.data.toDay.examination_time);

        }
        //本周
        if (TextUtils.equals(studyTimeLongBean.data.thisWeek.reading_time, "0")) {
            tvThisWeekReadTimeLong.setText("--");
        } else {
            tvThisWeekReadTimeLong.setText(studyTimeLongBean.data.thisWeek.reading_time);
        }
        if (TextUtils.equals(studyTimeLongBean.data.thisWeek.exercise_time, "0")) {
            tvThisWeekExercisesTimeLong.setText("--");
        } else {
            tvThisWeekExercisesTimeLong.setText(studyTimeLongBean.data.thisWeek.exercise_time);
        }
        if (TextUtils.equals(studyTimeLongBean.data.thisWeek.examination_time, "0")) {
            tvThisWeekPaperTimeLong.setText("--");

        } else {
            tvThisWeekPaperTimeLong.setText(studyTimeLongBean.data.thisWeek.examination_time);

        }
        //上周
        if (TextUtils.equals(studyTimeLongBean.data.lastWeek.reading_time, "0")) {
            tvLastWeekReadTimeLong.setText("--");
        } else {
            tvLastWeekReadTimeLong.setText(studyTimeLongBean.data.lastWeek.reading_time);
        }
        if (TextUtils.equals(studyTimeLongBean.data.lastWeek.exercise_time, "0")) {
            tvLastWeekExercisesTimeLong.setText("--");
        } else {
            tvLastWeekExercisesTimeLong.setText(studyTimeLongBean.data.lastWeek.exercise_time);
        }
        if (TextUtils.equals(studyTimeLongBean.data.lastWeek.examination_time, "0")) {
            tvLastWeekPaperTimeLong.setText("--");
        } else {
            tvLastWeekPaperTimeLong.setText(studyTimeLongBean.data.lastWeek.examination_time);
        }


    }

    @Override
    public void showMsg(String msg) {
        // A null or empty error text shows no toast, so a failed request without a message leaves
        // the screen unchanged.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }


}
