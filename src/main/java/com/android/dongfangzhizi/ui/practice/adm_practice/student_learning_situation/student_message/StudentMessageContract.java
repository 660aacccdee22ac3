/*
 * Pairs the student-message view with its presenter: the presenter fetches a user by serial string
 * and answers through the view's setData on success or showMsg on error.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.LookUserMessageBean;

public interface StudentMessageContract {

    interface View extends BaseView<Presenter>{

        void setData(LookUserMessageBean lookUserMessageBean);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter{

        void getUserMessage(String userSn);
    }
}
