/*
 * Carries out the recovery screen's three requests through a new RegisterLoginImpl for each call,
 * and turns each callback into one View method. Any failure goes to showMsg, which also clears the
 * screen's HUD. A success calls setData, sendMessageSuccend or retrieveVerificationSuccend. The
 * presenter keeps no state but its View, and it registers itself with that View while it is being
 * built.
 */
package com.android.dongfangzhizi.ui.reset_pad;

import com.android.dongfangzhizi.BuildConfig;
import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.bean.ImageCodeBean;
import com.android.dongfangzhizi.model.register_login.RegisterLoginImpl;

import java.util.HashMap;
import java.util.Map;

public class ResetPadOnePresenter implements ResetPadOneContract.Presenter {

    private ResetPadOneContract.View mView;

    /**
     * setPresenter is called from inside the constructor, so the View can use the presenter as
     * soon as new returns.
     */
    public ResetPadOnePresenter(ResetPadOneContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getImageCodeBean() {
        new RegisterLoginImpl().getImageCodeBean(new BaseCallback<ImageCodeBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(ImageCodeBean bean) {
                // Only the inner data reaches the view; the activity uses its img and key fields.
                mView.setData(bean.data);
            }
        });
    }

    @Override
    public void retrievePassword(String phone, String code) {

        // The request sends only the phone, school and SMS code; no picture code or key goes with
        // it.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // The same school the activity passes as schoolSn for the SMS request. Both must agree.
        params.put("school_sn", BuildConfig.SCHOOL_ID);
        params.put("verification_code", code);

        new RegisterLoginImpl().retrievePassword(params, new BaseCallback<User>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(User userDetail) {
                // The returned User is not used here; only the fact that the call succeeded moves
                // the screen on.
                mView.retrieveVerificationSuccend();
            }
        });
    }

    @Override
    public void sendForgetPasswordSms(String phone, String schoolSn, String verificationCode, String key) {
        // The activity passes BuildConfig.SCHOOL_ID as schoolSn, which matches the school_sn that
        // retrievePassword sends.
        new RegisterLoginImpl().sendForgetPasswordSms(phone, schoolSn, verificationCode, key, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.sendMessageSuccend();
            }
        });
    }

}
