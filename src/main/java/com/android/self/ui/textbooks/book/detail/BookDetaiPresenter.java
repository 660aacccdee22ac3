/*
 * Connects the book-detail screen to BookImpl without keeping any state between calls. Each of the
 * four request methods passes the caller's request object to a new BookImpl. It then forwards the
 * outcome to the view: error text goes to showMsg and each successful bean goes to the matching
 * ...Succend method. The constructor stores the view and hands this presenter back through
 * setPresenter, so the view can issue requests as soon as the constructor returns.
 */
package com.android.self.ui.textbooks.book.detail;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.RequestTextQuestions;

public class BookDetaiPresenter implements BookDetailContract.Presenter {
    /**
     * Set once in the constructor and read by every callback when its result arrives, not when the
     * request starts.
     */
    private BookDetailContract.View mView;

    public BookDetaiPresenter(BookDetailContract.View view) {
        this.mView = view;
        // BookDetailActivity does not keep the constructed object and gets its mPresenter only
        // through this call.
        this.mView.setPresenter(this);
    }

    @Override
    public void lessonDetail(RequestLessonDetailData requestLessonDetailData) {

        // The request object is passed as is, so the fields the activity set just before this
        // call, such as lesson_sn and is_icon_scalable, are what get sent.
        new BookImpl().lessonDetail(requestLessonDetailData, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LessonBean lessonBean) {
                mView.lessonDetailSuccend(lessonBean);
            }
        });
    }

    @Override
    public void lessons(RequestBookLessonsData requestBookLessonsData) {
        // Paging lives in the request object; the activity advances page in lessonsSuccend, not
        // here.
        new BookImpl().lessons(requestBookLessonsData, new BaseCallback<TextBookLessonsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBookLessonsBean textBookLessonsBean) {
                mView.lessonsSuccend(textBookLessonsBean);
            }
        });
    }

    @Override
    public void textQuestions(RequestTextQuestions requestTextQuestions) {
        // The result goes to textQuestionsSuccend, a separate path from lessonDetail, so the
        // activity's currentType plays no part in it.
        new BookImpl().textQuestions(requestTextQuestions, new BaseCallback<PaperBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PaperBean paperBean) {
                mView.textQuestionsSuccend(paperBean);
            }
        });
    }

    @Override
    public void units(RequestBookUnitsData requestBookUnitsData) {
        new BookImpl().units(requestBookUnitsData, new BaseCallback<TextBookUnitsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBookUnitsBean textBookUnitsBean) {
                mView.unitsSuccend(textBookUnitsBean);
            }
        });
    }

    /**
     * Empty, though the activity still calls it right after construction.
     */
    @Override
    public void start() {

    }

}
