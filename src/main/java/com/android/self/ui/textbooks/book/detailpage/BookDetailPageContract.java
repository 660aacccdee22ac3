/*
 * Declares the presenter and view pair for a single book page: the presenter sends reading start
 * and end, lesson record, record and record-page requests, and the view gets each result bean
 * through its matching Succend callback, or error text through showMsg.
 */
package com.android.self.ui.textbooks.book.detailpage;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;

public class BookDetailPageContract {
    interface Presenter extends BasePresenter {

        /**
         * Starts and ends a page-reading session; both take the same page_sn and log_sn request.
         */
        void readingstart(RequestBookDetailPageData data);

        void readingend(RequestBookDetailPageData data);

        void lessonrecord(RequestLessonRecordData data);

        void record(RequestRecordData data);

        void recordpage(RequestRecordPageData data);
    }

    interface View extends BaseView<BookDetailPageContract.Presenter> {

        void readingstartSuccend(ReadingStartBean readingStartBean);

        void readingendSuccend(ReadingEndBean readingEndBean);

        void lessonrecordSuccend(LessonRecordBean lessonRecordBean);

        void recordSuccend(RecordBean recordBean);

        void recordpageSuccend(RecordPageBean recordPageBean);

        /**
         * Called when a request reports an error message for the user.
         */
        void showMsg(String msg);
    }
}
