/*
 * Runs the courseware request for the detail screen and passes the result to the view: failures go
 * to showMsg and success goes to coursewareSuccend. The constructor registers itself with the
 * view, so creating it is enough to link the two.
 */
package com.android.self.ui.textbooks.courseware.detail;

import com.android.base_library.BaseCallback;
import com.android.self.bean.CoursewareBean;
import com.android.self.model.courseware.CoursewaresImpl;

public class CoursewareDetailPresenter implements CoursewareDetailContract.Presenter {
    private CoursewareDetailContract.View mView;

    public CoursewareDetailPresenter(CoursewareDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void courseware(RequestCoursewareDetailData requestCoursewareData) {
        // A new CoursewaresImpl is made for each call; the presenter keeps no request state of its
        // own.
        new CoursewaresImpl().courseware(requestCoursewareData, new BaseCallback<CoursewareBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CoursewareBean result) {
                mView.coursewareSuccend(result);
            }
        });
    }
}
