/*
 * Adapts six operations on produces from WorksDataSource to BaseCallback: create, delete, modify,
 * detail, list and share. Each method makes a new data source, sends the request and maps the
 * reply the same way. A non-null body whose isOk() is true goes to onSucceed, and a non-null body
 * that is not ok reports its msg. Transport failures report the throwable's message with the fixed
 * hint appended.
 */
package com.android.self.model.works;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.datasource.WorksDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts WorksDataSource replies to BaseCallback. Unlike the other models, onResponse here has no
 * try/catch. A missing body goes to onError with the HTTP status message.
 */
public class WorksImp implements WorksModel {
    /**
     * Create returns a ProducesSubmitResponse rather than a BaseBean, so the caller receives the
     * full create reply.
     */
    @Override
    public void createProduces(ProducesSubmitRequest data, BaseCallback<ProducesSubmitResponse> callback) {
        WorksDataSource producesImpl = new WorksDataSource();

        producesImpl.createProduces(data, new Callback<ProducesSubmitResponse>() {
            @Override
            public void onResponse(Call<ProducesSubmitResponse> call, Response<ProducesSubmitResponse> response) {
                ProducesSubmitResponse producesResponse = response.body();
                // There is no catch, so an exception thrown by callback.onSucceed or onError here
                // propagates out of onResponse to whatever dispatched it, instead of becoming
                // onError.
                if (producesResponse != null && producesResponse.isOk()) {
                    callback.onSucceed(producesResponse);
                } else {
                    // Testing the body for null before reading msg keeps a non-2xx reply, which
                    // has a null body, from throwing. The caller gets the status text instead, for
                    // example "Not Found" for a 404.
                    callback.onError(producesResponse != null ? producesResponse.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProducesSubmitResponse> call, Throwable t) {
                // A null throwable message yields the hint alone. "timeout" yields "timeout"
                // followed by the hint with no separator.
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    /**
     * The id is passed to the data source unchanged, with no null or empty check here.
     */
    @Override
    public void deleteProduce(String id, BaseCallback<BaseBean> callback) {
        WorksDataSource producesImpl = new WorksDataSource();
        producesImpl.deleteProduce(id, new Callback<BaseBean>() {

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.isOk()) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    /**
     * Modify uses the same request type as create but reports only a BaseBean, so the caller sees
     * no more than its ok state and msg.
     */
    @Override
    public void modifyProduces(ProducesSubmitRequest data, BaseCallback<BaseBean> callback) {
        WorksDataSource producesImpl = new WorksDataSource();

        producesImpl.modifyProduces(data, new Callback<BaseBean>() {
            @Override

            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.isOk()) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    /**
     * On success the whole ProductDetailBean is passed through.
     */
    @Override
    public void produceDetail(String id, BaseCallback<ProductDetailBean> callback) {
        WorksDataSource producesImpl = new WorksDataSource();

        producesImpl.produceDetail(id, new Callback<ProductDetailBean>() {

            @Override
            public void onResponse(Call<ProductDetailBean> call, Response<ProductDetailBean> response) {
                ProductDetailBean produceDetailBean = response.body();
                if (produceDetailBean != null && produceDetailBean.isOk()) {
                    callback.onSucceed(produceDetailBean);
                } else {
                    callback.onError(produceDetailBean != null ? produceDetailBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProductDetailBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    /**
     * The list query is the generic RequestBaseBean.
     */
    @Override
    public void produces(RequestBaseBean data, BaseCallback<ProducesListBean> callback) {
        WorksDataSource producesImpl = new WorksDataSource();

        producesImpl.produces(data, new Callback<ProducesListBean>() {

            @Override
            public void onResponse(Call<ProducesListBean> call, Response<ProducesListBean> response) {
                ProducesListBean producesListBean = response.body();
                if (producesListBean != null && producesListBean.isOk()) {
                    callback.onSucceed(producesListBean);
                } else {
                    callback.onError(producesListBean != null ? producesListBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProducesListBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    /**
     * Like delete, share sends only the id and reports a BaseBean.
     */
    @Override
    public void shareProduce(String id, BaseCallback<BaseBean> callback) {
        WorksDataSource producesImpl = new WorksDataSource();

        producesImpl.shareProduce(id, new Callback<BaseBean>() {

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean shareResponse = response.body();
                if (shareResponse != null && shareResponse.isOk()) {
                    callback.onSucceed(shareResponse);
                } else {
                    callback.onError(shareResponse != null ? shareResponse.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

}
