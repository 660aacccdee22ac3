/*
 * Sets out the calls between the registered-user list screen and its presenter. The view supplies
 * the page number and receives list data, status updates and messages. The presenter loads pages
 * and changes one user's status.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.RegisteredUserBean;

public interface RegisteredUserContract {
    interface View extends BaseView<Presenter> {
        void setData(RegisteredUserBean bean);

        /**
         * The position lets the view update just that row after the server accepts the change.
         */
        void modifyStatusSuccend(int position);//操作状态

        /**
         * The presenter asks for the page number at request time instead of keeping it itself.
         */
        int page();

        void showMsg(String msg);//提示信息

        void getKeywords(String keywords);//搜索
    }

    interface Presenter extends BasePresenter {
        void getRegisteredUser(String keywords);//注册用户

        void modifyStatus(String sn, String status, int position);//修改状态

    }
}
