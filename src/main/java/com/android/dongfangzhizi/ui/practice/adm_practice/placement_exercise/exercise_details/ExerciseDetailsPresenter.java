/*
 * Presenter that hands each request to a new model object and routes the asynchronous reply back
 * to the view. assignments and exerciseDetails both call PracticeImpl and deliver an
 * ExerciseDetailsBean to setExerciseDetails. lessonDetail calls BookImpl and delivers a LessonBean
 * to lessonDetailSuccess. Every error string goes to showMsg. The constructor registers itself
 * through setPresenter, so the view must accept that call during construction.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.LessonBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public class ExerciseDetailsPresenter implements ExerciseDetailsContract.Presenter {

    private ExerciseDetailsContract.View mView;

    ExerciseDetailsPresenter(ExerciseDetailsContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }


    /**
     * Nothing is loaded on start; work begins only when the view calls one of the request methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void assignments(String assignmentSn) {
        // assignments and exerciseDetails end in the same view callback, so the view cannot tell
        // from the bean alone which request produced it.
        new PracticeImpl().assignments(assignmentSn, new BaseCallback<ExerciseDetailsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ExerciseDetailsBean bean) {
                mView.setExerciseDetails(bean);
            }
        });
    }

    @Override
    public void exerciseDetails(String paperSn) {
        new PracticeImpl().exerciseDetails(paperSn, new BaseCallback<ExerciseDetailsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ExerciseDetailsBean bean) {
                mView.setExerciseDetails(bean);
            }
        });
    }

    @Override
    public void lessonDetail(RequestLessonDetailData requestLessonDetailData) {
        new BookImpl().lessonDetail(requestLessonDetailData, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LessonBean bean) {
                mView.lessonDetailSuccess(bean);
            }
        });
    }

}
