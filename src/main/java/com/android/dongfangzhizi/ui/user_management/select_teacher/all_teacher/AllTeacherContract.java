/*
 * Contract between the all-teacher list screen and its presenter: the presenter asks the view for
 * the page number and sends back either list data or a message.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.all_teacher;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

/**
 * 全体老师contract
 *
 */

public interface AllTeacherContract {

    interface Presenter extends BasePresenter{

        void getAllTeacher (ScreenData screenData);
    }

    interface View extends BaseView<Presenter>{

        /**
         * The page number the presenter sends with each list request.
         */
        int page();
        /**
         * Receives the whole response. The view reads its data.rows.
         */
        void setData(UserManageMentBean bean);
        void showMsg(String msg);
    }
}
