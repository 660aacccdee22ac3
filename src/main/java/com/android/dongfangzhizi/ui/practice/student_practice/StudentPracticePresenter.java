/*
 * Fetches exercises through a new PracticeImpl on each request and routes the callback to the
 * view, with errors going to showMsg and results to setAllExercises. Its constructor registers it
 * with the view, so the view gets its presenter simply by creating one.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.AllExercisesBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

/**
 * @desc :  个人练习
 */
public class StudentPracticePresenter implements StudentPracticeContract.Presenter {

    private StudentPracticeContract.View mView;

    public StudentPracticePresenter(StudentPracticeContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void allExercises(int page, String auth_key) {
        // The page sent comes from mView.page(), not the page parameter. In the activity both hold
        // mPage, so they match.
        new PracticeImpl().allExercises(mView.page(), auth_key, new BaseCallback<AllExercisesBean>() {
            @Override
            public void onError(String errorDetails) {
                mView.showMsg(errorDetails);
            }

            @Override
            public void onSucceed(AllExercisesBean result) {
                mView.setAllExercises(result);
            }
        });
    }

}
