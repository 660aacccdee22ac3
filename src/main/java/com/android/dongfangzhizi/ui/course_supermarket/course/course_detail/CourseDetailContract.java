/*
 * Pairs the course detail screen with its presenter. The presenter loads details by course sn and
 * playback data by sub sn, play mode and type. The view receives the detail bean, the playback
 * bean or a message.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CourseDetailBean;
import com.android.dongfangzhizi.bean.CoursePlayBean;

public interface CourseDetailContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msgMsg);

        void setCourseDetail(CourseDetailBean.DataBean data);

        void setCoursePlayData(CoursePlayBean.DataBean data);
    }

    interface Presenter extends BasePresenter {
        void getCourseDetailData(String courseSn);

        void getCoursePlayData(String subSn, String alPlayAuth, String type);

    }
}
