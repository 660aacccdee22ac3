/*
 * Pairs the exercise-list presenter with its view. The presenter requests a page of exercises, and
 * the view supplies the current page number and receives either the result or a message.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.AllExercisesBean;

/**
 * @desc :  个人练习
 */
public interface StudentPracticeContract {

    interface Presenter extends BasePresenter {

        void allExercises(int page, String auth_key);
    }

    interface View extends BaseView<Presenter> {

        int page();

        void setAllExercises(AllExercisesBean bean);

        void showMsg(String msg);

    }

}
