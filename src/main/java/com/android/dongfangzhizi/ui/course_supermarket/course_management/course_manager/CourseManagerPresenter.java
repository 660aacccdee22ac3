/*
 * Turns the view's requests into calls on a new course supermarket model for each request and
 * sends each answer back to the view. Errors from all three requests go to showMsg. A success goes
 * to createCourseSuccend, to deleteCourseSuccend with the given position, or to setData with the
 * keyword that was requested. Beyond the view reference the presenter keeps no state, and start
 * does nothing.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager;

import android.text.TextUtils;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CourseManagerBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:课程管理管理界面
 */
public class CourseManagerPresenter implements CourseManagerContract.Presenter {
    private CourseManagerContract.View mView;

    /**
     * Registers itself with the view, which is how the fragment's mPresenter gets set.
     */
    public CourseManagerPresenter(CourseManagerContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void createCourse(String url, String title, String remarks) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("title", title);
        // Remarks are sent only when non-empty. The uploaded address goes in as the image field
        // and also as the first argument.
        if (!TextUtils.isEmpty(remarks)) mMap.put("remarks", remarks);
        mMap.put("image", url);
        ///课程超市的实现类
        CourseSuperMarketImpl mImpl = new CourseSuperMarketImpl();
        mImpl.createCourse(url, mMap, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.createCourseSuccend();
            }
        });
    }

    /**
     * 删除课程
     * */
    @Override
    public void deleteCourse(String sn,int position) {
        CourseSuperMarketImpl mImpl = new CourseSuperMarketImpl();
        mImpl.deleteLecture(sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.deleteCourseSuccend(position);
            }
        });
    }

    @Override
    public void getCourseManagerBean(String keyword, String type) {
        CourseSuperMarketImpl mImpl = new CourseSuperMarketImpl();
        // The page is read from the view at call time, so the caller must set mPage before
        // calling.
        mImpl.getCourseManagerBean(keyword, type, mView.page(), new BaseCallback<CourseManagerBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(CourseManagerBean data) {
                // Sends back the keyword from the request, not one from the answer, so the view
                // knows whether this list is a search result.
                mView.setData(data.data, keyword);
            }
        });
    }

    @Override
    public void start() {

    }
}
