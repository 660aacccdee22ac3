/*
 * Pairs the book view's callbacks with the presenter requests that trigger them: textbook pages,
 * adding a favourite and loading the favourite list, with showMsg as the shared error path.
 */
package com.android.self.ui.textbooks.book;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBooksBean;
import com.android.self.bean.TextbookLikeBean;

public class BookContract {
    interface View extends BaseView<Presenter> {
        void textbooksSuccend(TextBooksBean bean);

        void textbooklikeSuccend(TextbookLikeBean bean);

        void showMsg(String msg);

        void textbooklikeListSuccend(TextbookLikeBean bean);
    }

    interface Presenter extends BasePresenter {
        void textbooks(RequestTextBooksData data);

        void textbooklike(RequestTextBooksData data);

        void gettextbooklikes();
    }
}
