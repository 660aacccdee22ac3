/*
 * Wraps the reading-area service calls: two catalog lookups that take no parameters, a paged list
 * filtered by category and keyword, a list of liked items, and a like call for one item. Every
 * method enqueues its call and returns at once; results arrive through the Retrofit Callback.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

import retrofit2.Callback;

public class ReadAndTeachingDataSource {
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 阅读教辅分类
     */
    public void catalogsReading(Callback<TeachingAndReadCataLogsBean> callback) {
        apiService.catalogsReading().enqueue(callback);
    }

    /**
     * 教辅资料分类
     */
    public void catalogsPublic(Callback<TeachingAndReadCataLogsBean> callback) {
        apiService.catalogsPublic().enqueue(callback);
    }

    /**
     * 查看列表
     */
    public void pageList(RequestReadAndTeachingData params, Callback<TeachingAndReadBean> callback) {
        // category_sn, keyword, page and pagesize are passed in that order, with no defaults or
        // filtering applied here.
        apiService.pageList(params.category_sn, params.keyword, params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 教辅资料收藏列表
     */
    public void textbooklikeList(Callback<TextbookLikeBean> callback) {
        apiService.textbooklikes().enqueue(callback);
    }

    /**
     * 教辅资料收藏
     */
    public void textbooklike(String params, Callback<TextbookLikeBean> callback) {
        // Calls the same service method as BookDataSource.textbooklike, but takes the sn as a
        // plain String.
        apiService.textbooklike(params).enqueue(callback);
    }
}
