/*
 * Wraps the two courseware service calls: a paged list for a class, and the detail of one
 * courseware by its sn. Each method enqueues its call, so the Retrofit Callback receives the
 * response or the failure asynchronously.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.CoursewareBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;
import com.android.self.ui.textbooks.courseware.detail.RequestCoursewareDetailData;

import retrofit2.Callback;

public class CoursewaresDataSource {
    /**
     * Created once per data source object and shared by both methods.
     */
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 课件列表
     */
    public void coursewares(RequestCoursewareData params, Callback<CoursewaresBean> callback) {
        apiService.coursewares(params.class_sn, params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 课件详情
     */
    public void courseware(RequestCoursewareDetailData params, Callback<CoursewareBean> callback){
        apiService.courseware(params.courseware_sn).enqueue(callback);
    }
}
