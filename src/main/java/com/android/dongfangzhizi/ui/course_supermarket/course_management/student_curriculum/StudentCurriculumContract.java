/*
 * Declares the contract between the student-course screen and its presenter: the view reports the
 * page to load and receives either a StudentLessonBean or a message, and the presenter loads
 * lessons for an optional status.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.StudentLessonBean;

public interface StudentCurriculumContract {

    interface View extends BaseView<Presenter>{
        /**
         * Lets the presenter read the current page number at request time rather than track
         * pagination itself.
         */
        int page();
        void showMsg(String msg);
        void setStudentLesson(StudentLessonBean bean);
    }

    interface Presenter extends BasePresenter {
        void getStudentLesson(String status);
    }
}
