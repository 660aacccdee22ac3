/*
 * Pairs the user-management screen with its presenter: the presenter takes a mobile number to
 * check, and the view hears back through showMsg or intnetAddUser.
 */
package com.android.dongfangzhizi.ui.user_management;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface UserManageMentContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void intnetAddUser();

    }

    interface Presenter extends BasePresenter {

        void checkReisterUser(String mobile);

    }
}
