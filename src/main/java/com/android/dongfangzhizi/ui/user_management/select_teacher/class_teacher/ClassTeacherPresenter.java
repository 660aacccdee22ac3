/*
 * Forwards the view's member query to UserManagerImpl.getClassMember, together with the view's
 * current page. It passes the asynchronous result back to the view: a success reaches setData and
 * an error message reaches showMsg.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.class_teacher;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class ClassTeacherPresenter implements ClassTeacherContract.Presenter {
    private ClassTeacherContract.View mView;


    public ClassTeacherPresenter(ClassTeacherContract.View view) {
        mView = view;
        // Registers itself on the view, so creating the presenter is all a view needs to get one.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }


    @Override
    public void getTeaClasscher(String key, String role, String classSn) {
        // A new manager is created for each request; no state is kept between calls.
        UserManagerImpl userManager = new UserManagerImpl();

        // key may be null; the fragment passes null when no keyword filter is wanted.
        userManager.getClassMember(key,
                mView.page(),
                role,
                classSn,
                new BaseCallback<UserManageMentBean>() {
                    @Override
                    public void onError(String errorMsg) {
                        mView.showMsg(errorMsg);
                    }

                    @Override
                    public void onSucceed(UserManageMentBean bean) {
                        mView.setData(bean);
                    }
                });
    }
}
