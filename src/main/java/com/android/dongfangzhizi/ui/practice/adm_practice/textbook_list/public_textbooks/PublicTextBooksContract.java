/*
 * Pairs a presenter that requests a page of reading and teaching items with a view that receives
 * the loaded page or an error message to display.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.public_textbooks;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

public interface PublicTextBooksContract {

    interface Presenter extends BasePresenter {
        void pageList(RequestReadAndTeachingData data);
    }

    interface View extends BaseView<Presenter> {
        void pageListSuccend(TeachingAndReadBean teachingAndReadBean);
        void showMsg(String error);
    }
}
