/*
 * Pairs a view and presenter for a level report detail screen: the presenter asks for one detail
 * by paper_sn, and the view gets either the bean or an error message.
 */
package com.android.self.ui.levelTest.contract;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LevelReportDetailBean;

public interface LevelTestDetailContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        void levelReportDetailSuccend(LevelReportDetailBean bean);
    }

    interface Presenter extends BasePresenter {
        void levelReportDetail(String paper_sn);
    }
}
