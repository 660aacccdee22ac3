/*
 * Checks a mobile number through UserManagerImpl and answers one view: an error message goes to
 * showMsg, and success goes to intnetAddUser. The constructor hands itself to the view through
 * setPresenter, which is how views get their presenter.
 */
package com.android.dongfangzhizi.ui.user_management;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CheckRegisterUserBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class UserManageMentPresenter implements UserManageMentContract.Presenter {
    private UserManageMentContract.View mView;

    public UserManageMentPresenter(UserManageMentContract.View view) {
        mView = view;
        mView.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void checkReisterUser(String phoneNumber) {
        UserManagerImpl userManager = new UserManagerImpl();
        userManager.checkReisterUser(phoneNumber, new BaseCallback<CheckRegisterUserBean>() {

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CheckRegisterUserBean bean) {
                // Any successful response leads on; the bean's contents are not read.
                mView.intnetAddUser();
            }
        });
    }


}
