/*
 * Pairs the reset view with its presenter: the presenter sends mobile, code and password, and the
 * view receives either the returned User or a failure message.
 */
package com.android.dongfangzhizi.ui.reset_pad.reset_two_pad;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.base_library.util.user.User;

public interface ResetTwoPadContract {
    interface View extends BaseView<Presenter> {
        void retrievePwdSuccend(User user);
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void retrievePassword(String mobile, String verification_code,String password);
    }
}
