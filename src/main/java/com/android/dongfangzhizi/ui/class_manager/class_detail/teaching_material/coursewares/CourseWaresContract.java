/*
 * Pairs the courseware list screen with its loader: the presenter takes a request holding class
 * and paging values, and the view gets either the result bean or a message to show.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.coursewares;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;

public interface CourseWaresContract {

    interface View extends BaseView<Presenter> {
        void setData(CoursewaresBean bean);
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void coursewares(RequestCoursewareData coursewareData);
    }



}
