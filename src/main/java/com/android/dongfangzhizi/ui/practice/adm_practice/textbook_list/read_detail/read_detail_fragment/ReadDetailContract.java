/*
 * Pairs the lesson-picking screen with its presenter: the presenter fetches a page of textbook
 * lessons and reports either the fetched bean or a message back to the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.ui.textbooks.book.detail.RequestBookLessonsData;

public interface ReadDetailContract {
    interface View extends BaseView<Presenter> {
        void lessonsSuccend(TextBookLessonsBean bean);
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void lessons(RequestBookLessonsData data);
    }
}
