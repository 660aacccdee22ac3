/*
 * Loads course categories for the catalogue screen through CourseSuperMarketImpl and hands either
 * the result or the error text back to the view. It registers itself with the view when it is
 * constructed.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class CoursePresenter implements CourseContract.Presenter {

  private CourseContract.View mView;

  public CoursePresenter(CourseContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }


  @Override
  public void start() {
  }

  @Override
  public void getCourseClassData(String source, String type) {
    new CourseSuperMarketImpl().getCourseClassData(source, type, new BaseCallback<CourseClassBean>() {
      @Override
      public void onError(String msg) {
        mView.showMsg(msg);
      }

      @Override
      public void onSucceed(CourseClassBean courseClassBean) {
        // Only the inner data part of the response reaches the view.
        mView.setDataLeft(courseClassBean.data);

      }
    });
  }
}
