/*
 * Forwards each request to a new RegisterLoginImpl and maps its callback onto the view. Errors go
 * to showMsg; success goes to registerSuccend with the User, or to sendVerfyCodeSuccend.
 */
package com.android.dongfangzhizi.ui.register;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.model.register_login.RegisterLoginImpl;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View mView;

    /**
     * Registering with the view in the constructor is how the activity's mPresenter gets set, so
     * the activity can call start right after construction.
     */
    public RegisterPresenter(RegisterContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void register(RequestRegisterData data) {
        new RegisterLoginImpl().register(data, new BaseCallback<User>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(User user) {
                mView.registerSuccend(user);
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void getVerfyCode(String phone) {
        // The returned BaseBean is not read; any success just tells the view to start its
        // countdown.
        new RegisterLoginImpl().getVerfyCode(phone, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.sendVerfyCodeSuccend();
            }
        });
    }
}
