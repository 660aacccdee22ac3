/*
 * Fetches student completion data for the view's current page and sends the result back: errors go
 * to showMsg and data to setData. The constructor registers itself with the view, so creating it
 * is enough to connect the two.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.StudentCompletionBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class StudentCompletionPresenter implements StudentCompletionContract.Presenter {

    private StudentCompletionContract.View mView;

    public StudentCompletionPresenter(StudentCompletionContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getStudentCompletion() {
        // The page is read when the call is made, so it reflects a refresh reset done just before.
        new PracticeImpl().getStudentComletion(mView.page(), new BaseCallback<StudentCompletionBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(StudentCompletionBean info) {
                mView.setData(info);
            }
        });

    }
}
