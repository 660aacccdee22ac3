/*
 * Builds the request map for a password reset, passes it to RegisterLoginImpl, and relays the
 * outcome to the view through retrievePwdSuccend or showMsg.
 */
package com.android.dongfangzhizi.ui.reset_pad.reset_two_pad;

import com.android.dongfangzhizi.BuildConfig;
import com.android.base_library.BaseCallback;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.model.register_login.RegisterLoginImpl;

import java.util.HashMap;
import java.util.Map;

public class ResetTwoPadPresenter implements ResetTwoPadContract.Presenter {
    private ResetTwoPadContract.View mView;

    /**
     * Registers itself with the view during construction, so the caller need not keep a reference.
     */
    public ResetTwoPadPresenter(ResetTwoPadContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void retrievePassword(String mobile, String verification_code, String password) {
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", mobile);
        // The school id comes from the build configuration rather than from the caller.
        maps.put("school_sn", BuildConfig.SCHOOL_ID);
        maps.put("verification_code", verification_code);
        maps.put("password", password);
        new RegisterLoginImpl().retrievePassword(maps, new BaseCallback<User>() {
            @Override
            public void onError(String errInfo) {
                mView.showMsg(errInfo);
            }

            @Override
            public void onSucceed(User data) {
                mView.retrievePwdSuccend(data);
            }
        });
    }

    /**
     * Empty, so the view's call to start() has no effect.
     */
    @Override
    public void start() {

    }
}
