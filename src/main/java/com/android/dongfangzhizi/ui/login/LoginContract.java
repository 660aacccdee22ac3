/*
 * Pairs the login screen with its presenter: the presenter runs login, and the view receives the
 * user on success or a message on failure.
 */
package com.android.dongfangzhizi.ui.login;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.base_library.util.user.User;

public class LoginContract {
    interface Presenter extends BasePresenter {
        void login(String account, String password);
    }

    interface View extends BaseView<Presenter> {
        void loginSuccend(User user);

        void loginFail(String msg);
    }
}
