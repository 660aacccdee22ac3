/*
 * Fetches course classes through CourseSuperMarketImpl and forwards the outcome to its view: error
 * text goes to showMsg, and the data part of a successful response goes to setDataTop. It
 * registers itself with the view when constructed.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class CourseTopLevelPresetner implements CourseTopLevelContract.Presenter {
    private CourseTopLevelContract.View mView;

    public CourseTopLevelPresetner(CourseTopLevelContract.View view) {
        mView = view;
        // The view gets its presenter from this call, so this object must be built before the view
        // uses mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCourseClassData(String mCategoryLevelSn, String mType) {
        // A new model object is made on each call, and both arguments pass through unchanged.
        new CourseSuperMarketImpl().getCourseClassData(mCategoryLevelSn, mType, new BaseCallback<CourseClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CourseClassBean courseClassBean) {
                // Only the data part is forwarded; the view then walks its rows.
                mView.setDataTop(courseClassBean.data);
            }
        });
    }
}
