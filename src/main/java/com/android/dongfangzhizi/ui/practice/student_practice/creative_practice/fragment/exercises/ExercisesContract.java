/*
 * Pairs the presenter and view of the practice fragment; the view reports a page number and shows
 * messages passed to it.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

/**
 * <p>
 * 练习 契约
 */
public interface ExercisesContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<Presenter> {
        void showMsg(String message);

        int page();


    }
}
