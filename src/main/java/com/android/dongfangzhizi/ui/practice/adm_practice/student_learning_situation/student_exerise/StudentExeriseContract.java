/*
 * Links the exercise-list view to its presenter: the presenter reads the current page from the
 * view, fetches data, and reports back through setAllExercises or showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.AllExercisesBean;

public interface StudentExeriseContract {
    interface View extends BaseView<Presenter> {
        int page();

        void setAllExercises(AllExercisesBean bean);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getStudentExerise(String keyword, String userSn);
    }
}
