/*
 * Declares the two halves of the registration screen. The presenter requests a verification code
 * and submits the form. The view receives the registered user, a notice that the code was sent, or
 * a message to show.
 */
package com.android.dongfangzhizi.ui.register;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.base_library.util.user.User;

public interface RegisterContract {

    interface Presenter extends BasePresenter {
        /**
         * 注册
         */
        void register(RequestRegisterData data);

        /**
         * 获取验证码
         *
         * @param phone
         */
        void getVerfyCode(String phone);
    }

    interface View extends BaseView<Presenter> {
        /**
         * 注册成功
         *
         * @param user
         */
        void registerSuccend(User user);

        /**
         * 提示信息
         *
         * @param msg
         */
        void showMsg(String msg);

        /**
         * 验证码发送成功
         */
        void sendVerfyCodeSuccend();
    }
}
