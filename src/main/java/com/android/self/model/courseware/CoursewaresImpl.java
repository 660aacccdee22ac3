/*
 * Adapts Retrofit callbacks into BaseCallback results for a courseware list and for a single
 * courseware, using a new CoursewaresDataSource on each call. Each method passes its request data
 * straight to the data source. The anonymous Callback then reports either onSucceed or onError to
 * the caller.
 */
package com.android.self.model.courseware;

import com.android.base_library.BaseCallback;
import com.android.self.bean.CoursewareBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.datasource.CoursewaresDataSource;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;
import com.android.self.ui.textbooks.courseware.detail.RequestCoursewareDetailData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursewaresImpl implements CoursewaresModel {

    @Override
    public void coursewares(RequestCoursewareData data, final BaseCallback<CoursewaresBean> callback) {
        new CoursewaresDataSource().coursewares(data, new Callback<CoursewaresBean>() {
            @Override
            public void onResponse(Call<CoursewaresBean> call, Response<CoursewaresBean> response) {
                CoursewaresBean bean;
                // A null body, as with an HTTP error that has no parsed body, makes bean.isOk()
                // throw a NullPointerException. The catch turns that into the network-settings
                // message, while a body whose isOk() is false reports the server's msg instead.
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        callback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    callback.onError("请检查网络设置");
                    return;
                }
                // Reached only when the body was present and isOk() returned true.
                callback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<CoursewaresBean> call, Throwable t) {
                // A null exception message becomes an empty string so concat has a receiver; a
                // message "timeout" yields "timeout" followed by the network-settings text.
                callback.onError((t.getMessage() == null ? "" : t.getMessage())
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void courseware(RequestCoursewareDetailData data, final BaseCallback<CoursewareBean> callback) {
        new CoursewaresDataSource().courseware(data, new Callback<CoursewareBean>() {
            @Override
            public void onResponse(Call<CoursewareBean> call, Response<CoursewareBean> response) {
                CoursewareBean bean;
                // Same null-body and isOk() handling as the list request above.
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        callback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    callback.onError("请检查网络设置");
                    return;
                }
                callback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<CoursewareBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage())
                        .concat("请检查网络设置"));
            }
        });
    }
}
