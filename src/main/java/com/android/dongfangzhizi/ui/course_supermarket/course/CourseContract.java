/*
 * Pairs the catalogue screen with its presenter. The presenter fetches category data for a source
 * and type, and the view receives either the categories or a message to show.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CourseClassBean;

public interface CourseContract {
  interface View extends BaseView<Presenter> {

    void setDataLeft(CourseClassBean.DataBean data);

    void showMsg(String msgMsg);
  }

  interface Presenter extends BasePresenter {

    void getCourseClassData(String source, String type);

  }
}
