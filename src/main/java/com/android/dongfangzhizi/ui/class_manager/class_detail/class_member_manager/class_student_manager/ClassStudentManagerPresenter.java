/*
 * Sends the class student list's network actions and reports the results to a view. Each method
 * creates a fresh model object and makes one request; every error goes to showMsg, and each
 * success goes to a view method specific to that action. The presenter registers itself with the
 * view in its constructor. Paging is not stored here but read from mView.page() when the list is
 * requested. Removal and deletion echo back the caller's list position so the view can drop that
 * row.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

/**
 * 功能模块：班级管理
 * 类功能：班级管理(学生数据)的p
 */

public class ClassStudentManagerPresenter implements ClassStudentManagerContract.Presenter {

    /**
     * Set once in the constructor; all callbacks report to this view.
     */
    private ClassStudentManagerContract.View mView;

    public ClassStudentManagerPresenter(ClassStudentManagerContract.View mView) {
        this.mView = mView;
        // Registering here means creating the presenter is enough to wire both sides together.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    //获取班级成员
    @Override
    public void getStudentBean(String id, String keyword, String userStatus) {
        UserManagerImpl mUserManagerImpl = new UserManagerImpl();
        // The page number is read from the view at request time, so the view sets it before
        // calling; the result goes to setData unchanged.
        mUserManagerImpl.getClassMember(id, mView.page(), keyword, userStatus, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(UserManageMentBean result) {
                mView.setData(result);
            }
        });
    }

    @Override
    public void updateValid(String id, String token) {
        UserManagerImpl mUserManagerImpl = new UserManagerImpl();
        mUserManagerImpl.updateValid(id, token, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean result) {
                // Only the server's message text reaches the view, not the whole result.
                mView.updateValidSuccend(result.msg);
            }
        });
    }

    //移出班级
    @Override
    public void removeStudentClass(String id, String classId, int position) {
        ClassGradeImpl classGradeImpl = new ClassGradeImpl();
        classGradeImpl.removeStudentClass(id, classId, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean result) {
                // The position is passed back unchanged, so the view removes the same row it
                // started from.
                mView.removeOrDeleteUserSuccend(position);
            }
        });
    }

    //删除用户
    @Override
    public void deleteUser(String id, int position) {
        UserManagerImpl userManagerImpl = new UserManagerImpl();
        userManagerImpl.deleteUser(id, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean result) {
                // Deletion shares its success call with class removal, so the view treats both the
                // same.
                mView.removeOrDeleteUserSuccend(position);
            }
        });
    }

    //替换班级
    @Override
    public void replaceClass(String classId, String exchangeId, String memberId) {
        ClassGradeImpl classGradeImpl = new ClassGradeImpl();
        classGradeImpl.replacrClass(classId, exchangeId, memberId, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean result) {
                // Success is signalled with no data from the result.
                mView.replaceClassSuccend();
            }
        });
    }

}
