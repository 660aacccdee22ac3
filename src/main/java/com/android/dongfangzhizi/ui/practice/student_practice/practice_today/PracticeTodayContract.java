/*
 * Pairs the practice-today view, which reports a page number and shows messages, with a presenter
 * that adds nothing to BasePresenter.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.practice_today;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface PracticeTodayContract {
    interface View extends BaseView<PracticeTodayContract.Presenter> {
        int page();

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
    }
}
