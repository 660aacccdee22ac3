/*
 * Pairs the presenter that loads class members and submits assignments with the view that supplies
 * the page and receives rows, success or messages.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;

/**
 * des   布置作业-选择学生
 */

public interface ArragmentStudentContract {
    interface Presenter extends BasePresenter {
        void assigmentsStudent(String placementSn, String placementName, String studentSns, String startTime, String endTime);

        void getStudentBean(String keyword, String role, String classSn);
    }

    interface View extends BaseView<Presenter> {
        void assigmentsStudentSuccend();

        /**
         * Read by the presenter at each request to pick the page to fetch.
         */
        int page();

        void setData(UserManageMentBean bean);

        void showMsg(String msg);
    }
}
