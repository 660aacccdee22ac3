/*
 * Passes the two contract requests to model classes: a new BookImpl for one lesson's detail and a
 * new CoursewaresImpl for one page of coursewares. Each callback goes back to the view, success to
 * the matching coursewareSuccend overload and error text to showMsg.
 */
package com.android.self.ui.textbooks.courseware;

import com.android.base_library.BaseCallback;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.LessonBean;
import com.android.self.model.book.BookImpl;
import com.android.self.model.courseware.CoursewaresImpl;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public class CoursewarePresenter implements CoursewareContract.Presenter {

    private CoursewareContract.View mView;

    /**
     * Registers itself with the view, which is how the fragment gets its presenter.
     */
    public CoursewarePresenter(CoursewareContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void courseware(RequestLessonDetailData body) {
        new BookImpl().lessonDetail(body, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(LessonBean data) {
                mView.coursewareSuccend(data);
            }
        });
    }

    @Override
    public void coursewares(RequestCoursewareData body) {
        new CoursewaresImpl().coursewares(body, new BaseCallback<CoursewaresBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(CoursewaresBean data) {
                mView.coursewareSuccend(data);
            }
        });
    }
}
