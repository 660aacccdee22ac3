package com.android.dongfangzhizi.ui.user_management.select_teacher.class_teacher;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;

/**
 * Contract between the class-teacher picker fragment and its presenter.
 */
public interface ClassTeacherContract {
    interface View extends BaseView<ClassTeacherContract.Presenter> {
        void setData(UserManageMentBean userManageMentBean);

        void showMsg(String s);

        /**
         * Page number the presenter sends with each member request. The fragment returns its
         * current page, which starts at 1.
         */
        int page();
    }

    interface Presenter extends BasePresenter {
        /**
         * Requests the member list of class classSn, filtered by the keyword and the role.
         */
        void getTeaClasscher(String kaywoud, String role, String classSn);
    }
}
