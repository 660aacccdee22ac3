/*
 * Pairs the recovery screen with its presenter: the View receives results (picture loaded, SMS
 * sent, code accepted, message), and the Presenter starts the three network requests.
 */
package com.android.dongfangzhizi.ui.reset_pad;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ImageCodeBean;

public interface ResetPadOneContract {
    interface View extends BaseView<Presenter> {
        void sendMessageSuccend();

        void showMsg(String msg);

        void retrieveVerificationSuccend();

        void setData(ImageCodeBean.DataBean imageCodeBean);
    }

    interface Presenter extends BasePresenter {
        /**
         * verificationCode is the typed picture code, and key is the one in the picture-code data,
         * not the SMS code.
         */
        void sendForgetPasswordSms(String mobile, String schoolSn, String verificationCode, String key);

        void retrievePassword(String phone, String code);

        void getImageCodeBean();
    }
}
