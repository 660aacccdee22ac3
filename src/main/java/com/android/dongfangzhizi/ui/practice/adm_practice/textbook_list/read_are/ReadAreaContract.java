/*
 * Pairs the reading-area view with its presenter: for each page request the presenter is given,
 * the view gets back either a message or one loaded page.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_are;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

public interface ReadAreaContract {

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void pageListSuccend(TeachingAndReadBean teachingAndReadBean);

    }

    interface Presenter extends BasePresenter {

        void pageList(RequestReadAndTeachingData requestReadData);
    }

}
