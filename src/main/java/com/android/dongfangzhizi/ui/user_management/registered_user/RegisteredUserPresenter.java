/*
 * Connects the registered-user screen to UserManagerImpl and keeps no state apart from the view.
 * Each request runs on a new UserManagerImpl. Failures always go to the view's showMsg, and
 * successes go to setData or modifyStatusSuccend. The constructor registers this presenter with
 * the view, which is how the view obtains it.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.RegisteredUserBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class RegisteredUserPresenter implements RegisteredUserContract.Presenter {

    private RegisteredUserContract.View mView;

    public RegisteredUserPresenter(RegisteredUserContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getRegisteredUser(String keywords) {
        // The page number is read from the view when the request starts, so refresh and load-more
        // only need to change the view's counter before calling.
        new UserManagerImpl().getRegisteredUserBean(mView.page(), keywords, new BaseCallback<RegisteredUserBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(RegisteredUserBean bean) {
                mView.setData(bean);
            }
        });
    }

    @Override
    public void modifyStatus(String sn, String status, int position) {
        new UserManagerImpl().modifyStatus(sn, status, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // The row position given by the caller is passed back unchanged, so the view
                // updates the row that was tapped.
                mView.modifyStatusSuccend(position);
            }
        });
    }
}
