/*
 * Thin asynchronous layer over ApiService. Each method fills in the fixed arguments (page size 20,
 * "DELETE" for _method, comment category "feed") and enqueues the call, so results arrive only
 * through the Retrofit callback it is given. The service proxy is created once per DataSource
 * instance through RequestUtils.
 */
package com.android.school_dynamics.datasource;

import com.android.base_library.BaseBean;
import com.android.base_library.util.http.RequestUtils;
import com.android.school_dynamics.api.ApiService;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.bean.DynamicsBean;

import retrofit2.Callback;

public class DataSource {

    private ApiService mApiService;

    /**
     * Builds the service proxy at construction; DynamicImpl creates a new DataSource for every
     * request, so this runs each time.
     */
    public DataSource() {
        mApiService = RequestUtils.createService(ApiService.class);
    }

    public void createSchoolDynamic(String type, String media, String content, String category, String image, String class_sn, Callback<BaseBean> callback) {
        // enqueue returns at once, and the callback runs later when the request completes or
        // fails.
        mApiService.createSchoolDynamic(type, media, content, category, image, class_sn).enqueue(callback);
    }

    public void deleteComment(String comment_sn, Callback<BaseBean> callback) {
        mApiService.deleteComment(comment_sn, "DELETE").enqueue(callback);
    }

    public void deleteDynamic(String sn, Callback<BaseBean> callback) {
        mApiService.deleteDynamic(sn, "DELETE").enqueue(callback);
    }

    public void dynamicDetail(String sn, Callback<DynamicDetailBean> callback) {
        mApiService.dynamicDetail(sn).enqueue(callback);
    }

    public void getCommentList(String data_sn, int page, Callback<CommentBean> callback) {
        // Page size is fixed at 20, so callers only step the page number.
        mApiService.getCommentList(data_sn, page, 20).enqueue(callback);
    }

    public void getSchoolDynamic(String category, int page, String class_sn, Callback<DynamicsBean> callback) {
        mApiService.getSchoolDynamic(category, page, 20, class_sn).enqueue(callback);
    }

    public void releaseComment(String content, String data_sn, Callback<BaseBean> callback) {
        // The category is hard-coded to "feed", which matches the /comments/feed/ path that
        // getCommentList reads from.
        mApiService.releaseComment(content, "feed", data_sn).enqueue(callback);
    }

    public void setFabulousDynamic(String status, String data_sn, String category, Callback<BaseBean> callback) {
        mApiService.setFabulousDynamic(status, data_sn, category).enqueue(callback);
    }

}
