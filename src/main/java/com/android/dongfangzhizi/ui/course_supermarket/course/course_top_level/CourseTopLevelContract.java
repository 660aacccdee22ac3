/*
 * Pairs the top-level course view with its presenter: the presenter fetches course classes and
 * reports back either a message or the data for the tab bar.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CourseClassBean;

public interface CourseTopLevelContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void setDataTop(CourseClassBean.DataBean dataBean);

    }

    interface Presenter extends BasePresenter {
        /**
         * The fragment passes the literal "level" as the first argument and its stored type string
         * as the second.
         */
        void getCourseClassData(String mCategoryLevelSn, String mType);
    }
}
