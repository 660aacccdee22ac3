/*
 * Wraps the calls for a user's works: list, detail, delete, share, create and edit. Each method
 * forwards its arguments to ApiService and enqueues the call, so the Retrofit Callback receives
 * the response later. Create and edit both take a ProducesSubmitRequest, but only edit sends
 * textbook_sn and the constant "PUT".
 */
package com.android.self.datasource;

import com.android.base_library.BaseBean;
import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.RequestBaseBean;

import retrofit2.Callback;

public class WorksDataSource {
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 删除作品
     */
    public void deleteProduce(String sn, Callback<BaseBean> callback) {
        apiService.deleteProduce(sn).enqueue(callback);
    }

    /**
     * 我的作品列表
     */
    public void produces(RequestBaseBean params, Callback<ProducesListBean> callback) {
        apiService.produces(params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 作品详情
     */
    public void produceDetail(String sn, Callback<ProductDetailBean> callback) {
        apiService.produceDetail(sn).enqueue(callback);
    }

    /**
     * 分享
     */
    public void shareProduce(String sn, Callback<BaseBean> callback) {
        apiService.shareProduce(sn).enqueue(callback);
    }

    /**
     * 创建作品
     */
    public void createProduces(ProducesSubmitRequest params, Callback<ProducesSubmitResponse> callback) {
        // Sends only title, category and ugcs; textbook_sn on the request is not used when
        // creating.
        apiService.createProduces(params.title, params.category, params.ugcs).enqueue(callback);
    }

    /**
     * 编辑作品
     */
    public void modifyProduces(ProducesSubmitRequest params, Callback<BaseBean> callback) {
        // The literal "PUT" is passed as the fourth argument, between category and ugcs.
        apiService.modifyProduces(params.textbook_sn, params.title, params.category, "PUT", params.ugcs).enqueue(callback);
    }

}
