/*
 * Presenter–view contract for today's exercise details. The presenter fetches rows for an sn and a
 * search term, reading the page from the view. It hands results to setTodayExerciseDetails and
 * errors to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;

/**
 * <p>
 * 今日练习详情  契约
 */
public interface TodayExerciseDetailsContract {
    interface Presenter extends BasePresenter {

        void todayExerciseDetails(String sn, String search);


    }

    interface View extends BaseView<Presenter> {
        void showMsg(String message);

        int page();

        void setTodayExerciseDetails(TodayExerciseDetailsBean data);


    }
}
