/*
 * Pairs the course-list screen with its presenter. The view reports which page to load and
 * receives either lecture data or a message, and the presenter fetches by user and type.
 */
package com.android.dongfangzhizi.ui.personal_center.my_course;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.TeacherLectureBean;

public interface MyCourseContract {

    interface View extends BaseView<Presenter> {
        int page();

        void setTeacherLecture(TeacherLectureBean teacherLectureBean);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenter {
        void getMyCurriculum(String userSn,String type);
    }
}
