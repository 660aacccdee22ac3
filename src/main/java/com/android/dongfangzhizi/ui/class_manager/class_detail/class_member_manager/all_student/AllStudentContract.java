/*
 * Pairs the student-list presenter with its view. The presenter fetches filtered pages and assigns
 * a student to a class. The view renders pages, reports messages and the current page number, and
 * is told when an assignment succeeds.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

public interface AllStudentContract {
    interface Presenter extends BasePresenter {

        /*
        * 获取学员
        * */
        void getStudnet(ScreenData screenData);

        /*
        * 分班
        * */
        void assignClass(String userSn, String classSn);
    }

    interface View extends BaseView<Presenter> {

        /*
        * 显示数据
        * */
        void setData(UserManageMentBean userManageMentBean);

        int page();

        void showMsg(String msg);

        /*
        * 分班成功
        * */
        void assignClassSuccend();
    }
}
