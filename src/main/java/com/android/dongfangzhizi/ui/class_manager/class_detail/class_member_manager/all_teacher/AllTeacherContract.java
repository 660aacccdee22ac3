/*
 * Pairs the teacher-picking view with its presenter. The view calls getTeacher and assignClass,
 * and the presenter reads the page number from the view and reports back through setData, showMsg
 * and assignClassSuccend.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_teacher;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

public interface AllTeacherContract {


    interface View extends BaseView<Presenter>{
        int page();
        void setData(UserManageMentBean bean);
        void showMsg(String msg);
        void assignClassSuccend();
    }


    interface Presenter extends BasePresenter{
        //根据类型获取老师
        void getTeacher(ScreenData screenData);
        void  assignClass(String userSn, String classSn);
    }

}
