/*
 * Loads coursewares for a view: each request builds a new CoursewaresImpl and forwards its error
 * message to showMsg and its result bean to setData. Registering itself on the view in the
 * constructor lets the fragment use mPresenter.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.coursewares;

import com.android.base_library.BaseCallback;
import com.android.self.bean.CoursewaresBean;
import com.android.self.model.courseware.CoursewaresImpl;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;

public class CourseWaresPresenter implements CourseWaresContract.Presenter {

    private CourseWaresContract.View mView;

    public CourseWaresPresenter(CourseWaresContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void coursewares(RequestCoursewareData coursewareData) {
        new CoursewaresImpl().coursewares(coursewareData, new BaseCallback<CoursewaresBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CoursewaresBean bean) {
                mView.setData(bean);
            }
        });
    }

    @Override
    public void start() {

    }
}
