/*
 * Fetches one page of courses through CourseSuperMarketImpl and passes the rows to setData, or the
 * error text to showMsg. The page number is read from the view each time a request is made, so the
 * view must update its page before calling getCourseListData.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CourseListBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class CourseListPresenter implements  CourseListContract.Presenter{
    private CourseListContract.View  mView;

    public CourseListPresenter(CourseListContract.View view) {
        mView = view;
        // Registering here sets the view's mPresenter, which the view uses right after
        // construction.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCourseListData(String categoryLevelSn, String categoryContentSn,String type) {
        // mView.page() is read when the request is built, so a page change made after this call
        // does not apply to it.
        new CourseSuperMarketImpl().getCourseListData(categoryLevelSn, categoryContentSn,type, mView.page(), new BaseCallback<CourseListBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CourseListBean beans) {
                mView.setData(beans.data.rows);
            }
        });
    }
}
