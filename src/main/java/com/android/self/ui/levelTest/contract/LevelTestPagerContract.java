/*
 * Pairs a view and presenter for fetching a level test paper: levelPaper() takes no arguments, and
 * the view gets the paper bean or an error message.
 */
package com.android.self.ui.levelTest.contract;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LevelPaperBean;

public interface LevelTestPagerContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        void levelPaperSuccend(LevelPaperBean bean);
    }

    interface Presenter extends BasePresenter {
        void levelPaper();
    }
}
