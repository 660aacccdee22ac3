/*
 * Loads student lessons for StudentCurriculumFragment through UserManagerImpl. It reads the page
 * from the view at request time, passes the status filter through unchanged, and sends the result
 * to setStudentLesson or the error text to showMsg.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.StudentLessonBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class StudentCurriculumPresenter implements StudentCurriculumContract.Presenter{

    private StudentCurriculumContract.View  mView;

    /**
     * Registering itself through setPresenter is what gives the view its presenter; constructing
     * this object is enough to wire them together.
     */
    public StudentCurriculumPresenter(StudentCurriculumContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getStudentLesson(String status) {
        UserManagerImpl userManager = new UserManagerImpl();
        // page() is read when the request is made, so the view must update mPage before calling; a
        // null status is passed on as-is.
        userManager.getStudentLesson(mView.page(), status, new BaseCallback<StudentLessonBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(StudentLessonBean result) {
                mView.setStudentLesson(result);
            }
        });
    }
}
