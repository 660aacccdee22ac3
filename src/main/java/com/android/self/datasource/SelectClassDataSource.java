/*
 * Wraps the two class-list calls: classes that can be switched to, and the user's own classes.
 * Both are paged and enqueued, so their results reach the Retrofit Callback asynchronously.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.ClassBean;
import com.android.self.bean.MyClassBean;
import com.android.self.ui.selectclass.RequestClassData;
import com.android.self.ui.selectmyclass.RequestMyClassData;

import retrofit2.Callback;

public class SelectClassDataSource {
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 切换班级列表
     */
    public void classes(RequestClassData params, Callback<ClassBean> callback) {
        apiService.classes(params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 我的班级列表
     */
    public void myclasses(RequestMyClassData params, Callback<MyClassBean> callback) {
        // Sends user_sn and keywords after the paging values, in that order.
        apiService.myclasses(params.page, params.pagesize, params.user_sn, params.keywords).enqueue(callback);
    }

}
