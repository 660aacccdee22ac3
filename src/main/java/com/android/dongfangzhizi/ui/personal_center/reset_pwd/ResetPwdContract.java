/*
 * Pairs the password-change presenter, which takes the old and new password strings, with the view
 * it notifies of messages and success.
 */
package com.android.dongfangzhizi.ui.personal_center.reset_pwd;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface ResetPwdContract {

    interface Presenter extends BasePresenter {
        void resetPwd(String cPassword, String password);
    }

    interface View extends BaseView<Presenter> {
        void changePwdSuccend();

        void showMsg(String msg);
    }
}
