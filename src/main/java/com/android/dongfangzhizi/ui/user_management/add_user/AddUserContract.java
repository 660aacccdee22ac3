/*
 * Contract for the add-user form: the presenter takes the form values, and the view is told either
 * a message to show or that the user was added.
 */
package com.android.dongfangzhizi.ui.user_management.add_user;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface AddUserContract {
  interface View extends BaseView<Presenter> {

  void addUserSuccend();

  void showMsg(String msg);
}

  interface Presenter extends BasePresenter {

  void addUser(String nickname, String mobile, String add_validate_time, int mIde, String classSn, String remarks);
  }
}
