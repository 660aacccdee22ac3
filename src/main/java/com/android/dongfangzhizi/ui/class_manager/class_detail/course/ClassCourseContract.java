/*
 * Declares the two sides of the class course list: the presenter fetches one page of courses and
 * deletes a course, and the view supplies the page number and shows the results.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassCourseBean;

public interface ClassCourseContract {

    interface Presenter extends BasePresenter{

        /**
         * 获取课节
         * curr_class_sn 班级sn
         */
        void getClassCourse(String keyword,String curr_class_sn);

        /**
         * 删除课节
         */
        void deleteClassCourse(String sn,int position);
    }

    interface View extends BaseView<Presenter>{

        void showMsg(String msg);

        /**
         * Page number to request, starting at 1.
         */
        int page();

        void setData(ClassCourseBean.DataBean dataBean);

        void deleteClassCourseSuccend(int position);
    }
}
