/*
 * Pairs the class-student screen with its presenter. The presenter loads pages of students by
 * search text, role and class, and runs the remove, delete, change-class and validity requests.
 * Results come back through the matching success methods or showMsg.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public interface ClassStudentManagerContract {
    interface View extends BaseView<Presenter> {

        int page();

        void showMsg(String string);

        void setData(UserManageMentBean userManageMentBean);

        /**
         * position is the list index that was sent with the remove or delete request.
         */
        void removeOrDeleteUserSuccend(int position);

        void replaceClassSuccend();

        void updateValidSuccend(String msg);

    }

    interface Presenter extends BasePresenter {
        void getStudentBean(String searchName, String role, String classSn);

        void removeStudentClass(String userSn, String classSn, int position);

        void deleteUser(String userSn, int position);

        void replaceClass(String userSn, String classSn, String checkedClassSn);

        void updateValid(String userSn, String mAddValidateTime);
    }
}
