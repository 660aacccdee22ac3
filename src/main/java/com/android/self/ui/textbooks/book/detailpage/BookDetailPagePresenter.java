/*
 * Carries out the book-page requests for a BookDetailPageContract.View by handing each request
 * object to a new BookImpl and passing the parsed bean back to the view. The constructor links the
 * two sides by registering itself with the view, so the view must exist before the presenter is
 * built. Only record and recordpage pass error text to the view; the other three calls do nothing
 * when they fail.
 */
package com.android.self.ui.textbooks.book.detailpage;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.model.book.BookImpl;

public class BookDetailPagePresenter implements BookDetailPageContract.Presenter {

    private BookDetailPageContract.View mView;

    /**
     * setPresenter is called here, so the view receives this presenter during construction.
     */
    public BookDetailPagePresenter(BookDetailPageContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void readingstart(RequestBookDetailPageData data) {
        // A new BookImpl is made for each request; the presenter keeps no state besides the view.
        new BookImpl().readingstart(data, new BaseCallback<ReadingStartBean>() {
            @Override
            public void onError(String o) {

            }

            @Override
            public void onSucceed(ReadingStartBean o) {
                mView.readingstartSuccend(o);
            }
        });
    }

    @Override
    public void readingend(RequestBookDetailPageData data) {
        new BookImpl().readingend(data, new BaseCallback<ReadingEndBean>() {
            @Override
            public void onError(String o) {

            }

            @Override
            public void onSucceed(ReadingEndBean o) {
                mView.readingendSuccend(o);
            }
        });
    }

    @Override
    public void lessonrecord(RequestLessonRecordData data) {
        new BookImpl().lessonRecord(data, new BaseCallback<LessonRecordBean>() {
            @Override
            public void onError(String o) {

            }

            @Override
            public void onSucceed(LessonRecordBean o) {
                mView.lessonrecordSuccend(o);
            }
        });
    }

    @Override
    public void record(RequestRecordData data) {
        // Unlike the reading and lesson-record calls, errors here reach the view through showMsg.
        new BookImpl().record(data, new BaseCallback<RecordBean>() {
            @Override
            public void onError(String o) {
                mView.showMsg(o);
            }

            @Override
            public void onSucceed(RecordBean o) {
                mView.recordSuccend(o);
            }
        });
    }

    @Override
    public void recordpage(RequestRecordPageData data) {
        new BookImpl().recordpage(data, new BaseCallback<RecordPageBean>() {
            @Override
            public void onError(String o) {
                mView.showMsg(o);
            }

            @Override
            public void onSucceed(RecordPageBean o) {
                mView.recordpageSuccend(o);
            }
        });
    }

    /**
     * Nothing is loaded on start; each request runs only when the view calls its method.
     */
    @Override
    public void start() {

    }
}
