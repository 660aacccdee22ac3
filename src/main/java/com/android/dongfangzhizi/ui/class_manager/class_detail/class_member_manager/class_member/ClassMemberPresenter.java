/*
 * Loads one page of a class's members for the view. Each request reads the current page from the
 * view and calls the user-manager model. It then hands the result's data to setData or the error
 * text to showMsg. The constructor registers itself with the view, so it must be built before the
 * view issues any request.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class ClassMemberPresenter implements ClassMemberContract.Presenter {
    private ClassMemberContract.View mView;

    public ClassMemberPresenter(ClassMemberContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getClassMember(String name, String classSn) {
        new UserManagerImpl().getClassMember(name, mView.page(), null, classSn, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(UserManageMentBean data) {
                mView.setData(data.data);
            }
        });
    }
}
