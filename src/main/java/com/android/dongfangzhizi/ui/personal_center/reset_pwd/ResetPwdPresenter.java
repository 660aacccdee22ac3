/*
 * Forwards a password change to RegisterLoginImpl and turns its callback into view calls: either
 * an error message, or a success message followed by changePwdSuccend.
 */
package com.android.dongfangzhizi.ui.personal_center.reset_pwd;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.register_login.RegisterLoginImpl;

public class ResetPwdPresenter implements ResetPwdContract.Presenter {

    private ResetPwdContract.View mView;

    /**
     * Registers itself with the view at once, so the view holds this presenter as soon as
     * construction returns.
     */
    public ResetPwdPresenter(ResetPwdContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void resetPwd(String cPassword, String password) {
        RegisterLoginImpl registerLogin = new RegisterLoginImpl();
        registerLogin.changePassword(cPassword, password, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean result) {
                // The message is shown before changePwdSuccend, which finishes the screen.
                mView.showMsg("修改密码成功");
                mView.changePwdSuccend();
            }
        });
    }

    @Override
    public void start() {

    }
}
