/*
 * Bridges the official-user screen and UserManagerImpl. Each action method starts one request on a
 * new UserManagerImpl and routes the result back to the view: errors always go to showMsg, and
 * success goes to a view method for that action. The constructor hands itself to the view through
 * setPresenter, so the view holds its presenter as soon as this object is built. The only state
 * kept is the view reference.
 */
package com.android.dongfangzhizi.ui.user_management.official_user;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class OfficialUserPresenter implements OfficialUserContract.Presenter {
    private OfficialUserContract.View mView;

    public OfficialUserPresenter(OfficialUserContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void getOffcialBean(ScreenData data) {
        // The page number comes from the view at call time, and the page size is fixed at 25. The
        // filter object is passed on unchanged, so null fields reach UserManagerImpl as null.
        new UserManagerImpl().getOfficialUserBean(mView.page(), 25, data, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(UserManageMentBean bean) {
                mView.setData(bean);
            }
        });
    }

    @Override
    public void resetPwd( String userSn) {
        new UserManagerImpl().resetPwd(userSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.resetPwdSuccend();
            }
        });
    }

    @Override
    public void updateValid(String userSn, String valid) {
        new UserManagerImpl().updateValid(userSn, valid,new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // The server's own message is handed to the view rather than a local success text.
                mView.updateValidSuccend(bean.msg);
            }
        });
    }

    /**
     * Both parameters are final so the anonymous callback can report the same user and role back
     * to the view once the request succeeds.
     */
    @Override
    public void  modifyRole(final String userSn, final int roleId){
        new UserManagerImpl().modifyRole(userSn,roleId, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.modifySuccend( userSn,  roleId);
            }
        });
    }
    @Override
    public void  deleteUser(String userSn){
        new UserManagerImpl().deleteUser(userSn,  new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.deleteUserSuccend();
            }
        });
    }
}
