/*
 * Fetches today's exercise details through PracticeImpl and routes the outcome back to the view.
 * The constructor links itself to the view via setPresenter, and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

/**
 * <p>
 * 今日练习详情  P层面
 */

public class TodayExerciseDetailsPresenter implements TodayExerciseDetailsContract.Presenter {

    private TodayExerciseDetailsContract.View mView;

    public TodayExerciseDetailsPresenter(TodayExerciseDetailsContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }


    @Override
    public void todayExerciseDetails(String sn, String search) {
        // The page number is read from the view at call time, so the view's page() value decides
        // which page is requested. onError passes the message to showMsg, which skips empty ones.
        new PracticeImpl().todayExerciseDetails(sn, mView.page(), search, new BaseCallback<TodayExerciseDetailsBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(TodayExerciseDetailsBean data) {
                mView.setTodayExerciseDetails(data);
            }
        });
    }

}
