/*
 * Declares both sides of the official-user screen. The view side supplies the page, keywords and
 * finish flag and receives results. The presenter side runs the user operations. View extends
 * BaseView typed to this Presenter, which in turn extends BasePresenter.
 */
package com.android.dongfangzhizi.ui.user_management.official_user;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;

interface OfficialUserContract {
    interface View extends BaseView<Presenter>{
        void showMsg(String msg);

        boolean getFinishFlag();

        int page();

        void getKeywords(String keywords);

        void setData(UserManageMentBean bean);


        /**
         * modifySuccend and modifyRoleDialog take the same role and flag pair that modifyRole
         * receives.
         */
        void modifySuccend(String role, int flag);

        void modifyRoleDialog(String role, int flag);

        void resetPwdSuccend();

        void roleSreenView();

        void statusSreenView();

        void deleteUserSuccend();

        void updateValidSuccend(String msg);
    }

    interface Presenter extends BasePresenter{
        void getOffcialBean(ScreenData draghamarketRootBean);

        void modifyRole(String role_id, int flag);

        void resetPwd(String userDefault_id);

        void updateValid(String role_id, String valid);

        void deleteUser(String role_id);
    }
}
