/*
 * Turns Retrofit replies from SelectClassDataSource into BaseCallback results for two class-list
 * queries. Each method builds a new data source and passes the request through. An ok body goes to
 * onSucceed. A body that is not ok reports its msg, and a missing body reports the HTTP status
 * message. Transport failures, and any exception thrown while handling a reply, report a fixed
 * hint string.
 */
package com.android.self.model.selectclass;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ClassBean;
import com.android.self.bean.MyClassBean;
import com.android.self.datasource.SelectClassDataSource;
import com.android.self.ui.selectclass.RequestClassData;
import com.android.self.ui.selectmyclass.RequestMyClassData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectClassImpl implements SelectClassModel {
    /**
     * A data source is created for each call, so concurrent requests share no state in this class.
     */
    @Override
    public void classes(RequestClassData data, BaseCallback<ClassBean> callback) {
        SelectClassDataSource classesImpl = new SelectClassDataSource();
        classesImpl.classes(data, new Callback<ClassBean>() {
            @Override
            public void onResponse(Call<ClassBean> call, Response<ClassBean> response) {
                // The try also wraps callback.onSucceed, so if the caller's success handler
                // throws, the caller then also gets onError with the fixed hint.
                try {
                    ClassBean classBean = response.body();
                    if (classBean == null || !classBean.isOk()) {
                        callback.onError(classBean == null ? response.message() : classBean.msg);
                    } else {
                        callback.onSucceed(classBean);
                    }
                } catch (Exception ignored) {
                    callback.onError("请检查网络设置");
                }

            }

            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                // If t.getMessage() is null, only the hint is sent. A message such as "timeout" is
                // joined to the hint with no separator.
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    /**
     * Same mapping as classes, using the my-class request and bean types.
     */
    @Override
    public void myclasses(RequestMyClassData data, BaseCallback<MyClassBean> callback) {
        SelectClassDataSource myClassesImpl = new SelectClassDataSource();
        myClassesImpl.myclasses(data, new Callback<MyClassBean>() {
            @Override
            public void onResponse(Call<MyClassBean> call, Response<MyClassBean> response) {
                try {
                    MyClassBean myclassBean = response.body();
                    if (myclassBean == null || !myclassBean.isOk()) {
                        callback.onError(myclassBean == null ? response.message() : myclassBean.msg);
                    } else {
                        callback.onSucceed(myclassBean);
                    }
                } catch (Exception ignored) {
                    callback.onError("请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<MyClassBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }
}
