/*
 * Fetches course details and playback data through a new CourseSuperMarketImpl for each request.
 * It forwards the data part of each response, or the error text, to the view. Because it registers
 * itself with the view in its constructor, the view's presenter field is set as soon as the
 * presenter is built.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CourseDetailBean;
import com.android.dongfangzhizi.bean.CoursePlayBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class CourseDetailPresenter implements CourseDetailContract.Presenter {
  public CourseDetailContract.View mView;

  public CourseDetailPresenter(CourseDetailContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }


  @Override
  public void start() {
  }

  @Override
  public void getCourseDetailData(String courseSn) {
    new CourseSuperMarketImpl().getCourseDetailData(courseSn, new BaseCallback<CourseDetailBean>() {
      @Override
      public void onError(String msg) {
        mView.showMsg(msg);
      }

      @Override
      public void onSucceed(CourseDetailBean courseDetailBean) {
        mView.setCourseDetail(courseDetailBean.data);
      }
    });

  }

  @Override
  public void getCoursePlayData(String subSn, String alPlayAuth, String type) {
    // alPlayAuth is passed through unchanged. The activity sends PlayAuth for an audition and Url
    // for a bought course.
    new CourseSuperMarketImpl().getCoursePlayBean(subSn, alPlayAuth, type, new BaseCallback<CoursePlayBean>() {
      @Override
      public void onError(String msg) {
        mView.showMsg(msg);
      }

      @Override
      public void onSucceed(CoursePlayBean bean) {
        mView.setCoursePlayData(bean.data);
      }
    });
  }

}
