/*
 * Declares the two sides of the class-list screen. The presenter loads one page of course classes
 * or deletes one class, and the view supplies the page number and receives the results.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassListCourseBean;

public interface ClassListContract {
    interface Presenter extends BasePresenter{
        void getClassList(String lecturesSn);

        void deleteCourseClass(String subSn, int position);
    }

    interface View extends BaseView<Presenter> {

        /**
         * The presenter reads this on every load, so the view owns the paging counter.
         */
        int page();

        void showMsg(String msg);

        void setData(ClassListCourseBean.DataBean data);

        void deleteCourseClassSuccend(int position);
    }
}
