/*
 * Forwards invitation code checks to RegisterLoginImpl and relays the callback to the view:
 * onError becomes checkFail with its message, and onSucceed becomes checkSuccend with the returned
 * bean ignored. The constructor registers itself with the view, so creating it is enough to wire
 * both sides.
 */
package com.android.dongfangzhizi.ui.code_login;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.register_login.RegisterLoginImpl;

public class CodeLoginPresenter implements CodeLoginContract.Presenter {

    private CodeLoginContract.View mView;

    public CodeLoginPresenter(CodeLoginContract.View view) {
        this.mView = view;
        // Registering here is what sets the activity's mPresenter; the activity never assigns it
        // any other way.
        mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void checkCode(String token, String code) {
        // A new RegisterLoginImpl is made for each call, so nothing is kept between checks.
        new RegisterLoginImpl().checkCode(token, code, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.checkFail(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.checkSuccend();
            }
        });
    }
}
