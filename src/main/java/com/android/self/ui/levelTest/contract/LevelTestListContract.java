/*
 * Pairs a view and presenter for the level report list. The presenter offers two requests, a
 * report list and an expiry check, and each result returns on its own view callback. Failures from
 * either one go to showMsg.
 */
package com.android.self.ui.levelTest.contract;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.RequestBaseBean;

public interface LevelTestListContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        void LevelTestListSuccend(LevelReportListBean listBean);

        void levelexpired(LevelExpiredBean bean);
    }

    interface Presenter extends BasePresenter {
        void LevelTestList(RequestBaseBean request);

        void levelexpired();
    }
}
