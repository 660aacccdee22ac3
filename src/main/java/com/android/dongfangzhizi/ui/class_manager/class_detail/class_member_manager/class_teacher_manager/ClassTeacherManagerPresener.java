/*
 * Turns each view request into one call on UserManagerImpl or ClassGradeImpl and sends the result
 * back. Errors go to showMsg; successes go to setData or the matching success callback. The page
 * number is read from the view when the request is sent. The row position travels in the callback
 * closure, so the view can drop the right row when the reply arrives.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class ClassTeacherManagerPresener implements ClassTeacherManagerContract.Presenter {
    private ClassTeacherManagerContract.View mView;

    public ClassTeacherManagerPresener(ClassTeacherManagerContract.View view) {
        mView = view;
        // Registers itself on the view during construction, so the view holds this presenter as
        // soon as the constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void getTeacherBean(String searchParam, String role, String classSn) {
        // A new model object is created for each request, and this presenter keeps no state apart
        // from the view.
        new UserManagerImpl().getClassMember(searchParam, mView.page(), role, classSn, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(UserManageMentBean bean) {
                mView.setData(bean);
            }
        });
    }

    @Override
    public void removeStudentClass(String userSn, String sourceClassSn, int position) {
        new ClassGradeImpl().removeStudentClass(userSn, sourceClassSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // Removing a teacher from the class and deleting the user both end in the same
                // view callback, which drops the row at position.
                mView.removeOrDeleteUserSuccend(position);
            }
        });
    }

    @Override
    public void deleteUser(String userSn, int position) {
        new UserManagerImpl().deleteUser(userSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.removeOrDeleteUserSuccend(position);
            }
        });
    }

    @Override
    public void replaceClass(String userSn, String targetClassSn, String classSn) {
        new ClassGradeImpl().replacrClass(userSn, targetClassSn, classSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // The fixed success message is shown first, then the moved teacher's row is
                // removed.
                mView.showMsg("换班成功");
                mView.replaceClassSuccend();
            }
        });
    }

    @Override
    public void start() {

    }
}
