/*
 * Connects the course list screen to its presenter. The presenter sends create, list and delete
 * requests and reports back through the view's callbacks. It reads the page number from the view
 * through page() when it loads the list.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CourseManagerBean;

/**
 * @Description: 课程管理课程contract
 */
public interface CourseManagerContract {

    interface View extends BaseView<Presenter> {
        /**
         * 获取当先课程列表
         *
         * @param bean
         */
        public void setData(CourseManagerBean.DataBean bean, String seachkeywaord);

        /**
         * 弹出吐司
         *
         * @param msg
         */
        void showMsg(String msg);

        /**
         * 获取当前页数
         *
         * @return
         */
        public int page();

        /**
         * 创建课程之后催更新
         */
        public void createCourseSuccend();

        /**
         * 删除课程成功之后
         *
         * @param mPosition
         */
        public void deleteCourseSuccend(int mPosition);
    }

    /**
     * Each request answers asynchronously. Failures come back through View.showMsg and successes
     * through the matching View callback, so the view must be able to hide its loading indicator
     * in both.
     */
    interface Presenter extends BasePresenter {
        //创建课程
        public void createCourse(String url, String title, String remarks);

        /**
         * 获取课程列表
         *
         * @param keyword
         */
        public void getCourseManagerBean(String keyword, String type);
        /**
         * 删除课程
         * @param sn
         * */
        public void deleteCourse(String sn,int position);

    }
}
