/*
 * Declares the presenter requests for the reading area screens and the view callbacks that answer
 * them. By name, each request has a matching Succend callback, and errors go to showMsg. Both
 * textbook like callbacks carry a TextbookLikeBean.
 */
package com.android.self.ui.readingArea;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextbookLikeBean;

public interface ReadAreaContract {

    interface Presenter extends BasePresenter {

        void catalogsReading();
        void catalogsPublic();
        /**
         * Takes the caller's request object, which PublicTeachingActivity reuses and changes
         * between calls.
         */
        void pageList(RequestReadAndTeachingData requestReadAndTeachingData);
        void textbooklikeList();
        void textbooklike(String textbook_sn);
    }

    interface View extends BaseView<Presenter> {
        void showMsg(String errorMsg);
        void catalogsReadingSuccend(TeachingAndReadCataLogsBean bean);
        void catalogsPublicSuccend(TeachingAndReadCataLogsBean bean);
        void pageListSuccend(TeachingAndReadBean bean);
        void textbooklikeListSuccend(TextbookLikeBean bean);
        void textbooklikeSuccend(TextbookLikeBean bean);
    }

}
