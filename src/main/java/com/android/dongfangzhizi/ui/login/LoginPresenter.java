/*
 * Presenter for the login screen. login hashes the password and sends it with the account and
 * school through RegisterLoginImpl. The reply goes to the view: loginFail gets the error text,
 * loginSuccend gets the User. The constructor registers the presenter with the view.
 */
package com.android.dongfangzhizi.ui.login;

import com.android.base_library.BaseCallback;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.BuildConfig;
import com.android.dongfangzhizi.model.register_login.RegisterLoginImpl;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    /**
     * Nothing to set up; all work happens in login.
     */
    @Override
    public void start() {

    }

    /**
     * The password goes out as its md5, as register and reset do; the school is the build's.
     */
    @Override
    public void login(String account, String password) {
        // A fresh RegisterLoginImpl is made on each call and nothing is remembered between calls,
        // so two taps send two requests.
        new RegisterLoginImpl().login(account, CommonUtil.md5(password), BuildConfig.SCHOOL_ID, new BaseCallback<User>() {
            @Override
            public void onError(String msg) {
                mView.loginFail(msg);
            }

            @Override
            public void onSucceed(User user) {
                mView.loginSuccend(user);
            }
        });
    }
}
