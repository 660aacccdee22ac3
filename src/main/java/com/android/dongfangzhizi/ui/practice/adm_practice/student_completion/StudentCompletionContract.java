/*
 * Links the student completion screen and its presenter: the view supplies the page to load and
 * gets back either data or a message, while the presenter does the fetching.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.StudentCompletionBean;

public interface StudentCompletionContract {

    interface View extends BaseView<Presenter> {

        int page();

        void setData(StudentCompletionBean bean);

        void showMsg(String msg);

    }

    interface Presenter extends BasePresenter {

        void getStudentCompletion();

    }

}
