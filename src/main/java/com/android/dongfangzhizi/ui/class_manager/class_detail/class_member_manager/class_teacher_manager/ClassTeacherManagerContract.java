/*
 * Declares the view and presenter pair for a class's teacher list. The view supplies the page
 * number and receives list data, messages and success callbacks, while the presenter sends fetch,
 * remove, delete and class-change requests.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;

interface ClassTeacherManagerContract {

    interface View extends BaseView<Presenter> {
        /**
         * The presenter reads this on every fetch as the page to request, so the view must update
         * it before asking for data.
         */
        int page();

        void setData(UserManageMentBean listBean);

        void showMsg(String msg);

        void replaceClassSuccend();

        /**
         * position is the adapter row passed into removeStudentClass or deleteUser and handed back
         * unchanged, so the view knows which row to drop.
         */
        void removeOrDeleteUserSuccend(int position);
    }

    interface Presenter extends BasePresenter {
        void getTeacherBean(String keyword, String role, String classSn);

        void removeStudentClass(String userSn, String sourceClassSn, int position);

        void deleteUser(String userSn, int position);

        void replaceClass(String userSn, String targetClassSn, String classSn);
    }
}
