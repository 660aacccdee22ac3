/*
 * Loads one user's details and hands them to the student-message view. The constructor registers
 * the presenter with the view, and getUserMessage forwards either the result bean to setData or
 * the error text to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class StudentMessagePresenter implements StudentMessageContract.Presenter {
    private StudentMessageContract.View mView;

    public StudentMessagePresenter(StudentMessageContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getUserMessage(String userSn) {
        UserManagerImpl userManager = new UserManagerImpl();

        // Queries by the field name "user_sn" with userSn as its value, and builds a fresh
        // UserManagerImpl for each call.
        userManager.getUserMessage("user_sn",null,userSn, new BaseCallback<LookUserMessageBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LookUserMessageBean lookUserMessageBean) {
                mView.setData(lookUserMessageBean);
            }
        });
    }
}
