/*
 * Pairs the today-read view, which reports a page number and shows messages, with a presenter that
 * adds nothing to BasePresenter.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.today_read;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface TodayReadContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<Presenter> {
        int page();

        void showMsg(String msg);
    }
}
