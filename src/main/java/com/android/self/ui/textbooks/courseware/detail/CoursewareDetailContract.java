/*
 * Pairs the detail screen's view with its presenter: the presenter runs the courseware request,
 * and the view receives either an error message through showMsg or the parsed CoursewareBean
 * through coursewareSuccend.
 */
package com.android.self.ui.textbooks.courseware.detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewareBean;

public class CoursewareDetailContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        void coursewareSuccend(CoursewareBean coursewareBean);
    }

    interface Presenter extends BasePresenter {
        void courseware(RequestCoursewareDetailData requestCoursewareData);
    }
}
