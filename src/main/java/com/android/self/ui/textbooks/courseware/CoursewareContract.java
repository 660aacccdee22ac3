/*
 * MVP contract for the courseware list: the presenter takes a lesson-detail request and a
 * courseware-page request, and the view gets one result callback for each.
 */
package com.android.self.ui.textbooks.courseware;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.LessonBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

/**
 * 课件MVP契约类
 */

public interface CoursewareContract {

    interface Presenter extends BasePresenter {

        void courseware(RequestLessonDetailData body);

        void coursewares(RequestCoursewareData body);
    }

    interface View extends BaseView<Presenter> {

        /**
         * Two overloads, told apart by bean type: LessonBean for one lesson's detail,
         * CoursewaresBean for a page of the list.
         */
        void coursewareSuccend(LessonBean data);

        void coursewareSuccend(CoursewaresBean data);

        void showMsg(String msg);
    }

}
