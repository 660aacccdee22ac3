/*
 * Asynchronous contract for fetching a courseware list and a single courseware's detail. Results
 * arrive through the supplied BaseCallback rather than as return values.
 */
package com.android.self.model.courseware;

import com.android.base_library.BaseCallback;
import com.android.self.bean.CoursewareBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;
import com.android.self.ui.textbooks.courseware.detail.RequestCoursewareDetailData;

public interface CoursewaresModel {

    void coursewares(RequestCoursewareData data, BaseCallback<CoursewaresBean> callback);

    void courseware(RequestCoursewareDetailData data, BaseCallback<CoursewareBean> callback);

}
