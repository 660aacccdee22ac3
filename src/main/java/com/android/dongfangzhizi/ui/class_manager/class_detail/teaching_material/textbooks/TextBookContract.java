/*
 * Defines the contract between the textbook list screen and its presenter: the presenter fetches
 * one page of textbooks for a request, then reports back to the view with either the loaded data
 * or a message.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.textbooks;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.RequestTextBooksData;

public interface TextBookContract {
    interface View extends BaseView<Presenter> {
        void setData(TextBooksBean textBooksBean);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getTextBook(RequestTextBooksData requestTextBooksData);
    }
}
