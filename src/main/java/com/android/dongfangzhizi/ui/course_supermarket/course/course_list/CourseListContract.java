/*
 * Defines the course list contract. The presenter fetches one page of courses for a category
 * level, category content and type, and reads the page number from the view through page(). The
 * view receives either the rows or a message.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CourseListBean;

import java.util.List;

public interface CourseListContract {
    interface View extends BaseView<CourseListContract.Presenter> {

        void showMsg(String msg);

        void setData(List<CourseListBean.DataBean.RowsBean> rows);

        int page();
    }

    interface Presenter extends BasePresenter {
        void getCourseListData(String categoryLevelSn, String categoryContentSn,String type);
    }
}
