/*
 * Fetches one page of a student's exercises through a fresh PracticeImpl and forwards the outcome
 * to the view: data goes to setAllExercises and errors go to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.AllExercisesBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class StudentExerisePresenter implements StudentExeriseContract.Presenter {
    private StudentExeriseContract.View mView;

    public StudentExerisePresenter(StudentExeriseContract.View view) {
        mView = view;
        // Registers itself with the view, so the view needs no separate assignment after
        // construction.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getStudentExerise(final String type, String userId) {
        PracticeImpl practiceImpl = new PracticeImpl();
        // The page number is read from the view at call time; the arguments are passed as userId,
        // page, type.
        practiceImpl.getStudentExerise(userId, mView.page(), type, new BaseCallback<AllExercisesBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(AllExercisesBean bean) {
                mView.setAllExercises(bean);
            }
        });
    }
}
