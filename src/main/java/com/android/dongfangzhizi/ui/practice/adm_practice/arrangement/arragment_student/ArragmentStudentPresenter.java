/*
 * Links the view to two models: class members are fetched through UserManagerImpl and assignments
 * sent through PracticeImpl, and each result goes back to the view as data, success or a message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

/**
 * des   布置作业-选择学生
 */

public class ArragmentStudentPresenter implements ArragmentStudentContract.Presenter {
    private ArragmentStudentContract.View mView;

    public ArragmentStudentPresenter(ArragmentStudentContract.View view) {
        mView = view;
        // Registers itself with the view, so creating the presenter is enough to wire both sides.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void assigmentsStudent(String placementSn, String placementName, String studentSns, String startTime, String endTime) {
        new PracticeImpl().assigmentsStudent(placementSn, placementName, studentSns, startTime, endTime, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                // Both request paths report failures through showMsg, which also hides the overlay
                // and stops the refresh indicators.
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.assigmentsStudentSuccend();
            }
        });
    }

    @Override
    public void getStudentBean(String keyword, String role, String classId) {
        // The page number is taken from the view when the request starts, so a refresh must reset
        // it first.
        new UserManagerImpl().getClassMember(keyword, mView.page(), role, classId, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(UserManageMentBean data) {
                mView.setData(data);
            }
        });
    }
}
