/*
 * Turns each of five asynchronous data-source requests into a single BaseCallback outcome. Every
 * public method builds a fresh ReadAndTeachingDataSource, hands it an anonymous Retrofit Callback,
 * and returns at once. The outcome arrives later in onResponse or onFailure. A parsed body whose
 * isOk() is true ends in onSucceed, and any other response or any transport failure ends in
 * onError with a text message. The class holds no fields, so calls share no state and may be made
 * in any order.
 */
package com.android.self.model.ReadAndTeaching;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.datasource.ReadAndTeachingDataSource;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps data-source responses onto BaseCallback. A body whose isOk() is true goes to onSucceed.
 * Otherwise its msg (or the HTTP status message when there is no body) goes to onError, so a
 * refusal from the server reaches callers with the server's own text.
 */
public class ReadAndTeachingImp implements ReadAndTeachingModel {
    @Override
    public void catalogsPublic(final BaseCallback<TeachingAndReadCataLogsBean> baseCallback) {
        // A new data source per call keeps this object stateless, and the returned Call is not
        // kept, so nothing here tracks or cancels the request once it is sent.
        new ReadAndTeachingDataSource().catalogsPublic(new Callback<TeachingAndReadCataLogsBean>() {
            @Override
            public void onResponse(Call<TeachingAndReadCataLogsBean> call, Response<TeachingAndReadCataLogsBean> response) {
                TeachingAndReadCataLogsBean teachingAndReadBean = response.body();
                // Retrofit returns a null body() for a non-2xx status, so the null test must come
                // before isOk() or the callback would throw instead of reporting.
                if (teachingAndReadBean != null && teachingAndReadBean.isOk()){
                    baseCallback.onSucceed(teachingAndReadBean);
                }else {
                    // Example: an HTTP 500 with no parsed body passes the status text such as
                    // "Internal Server Error", while a 200 whose body fails isOk() passes that
                    // body's msg.
                    baseCallback.onError(teachingAndReadBean != null ? teachingAndReadBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<TeachingAndReadCataLogsBean> call, Throwable t) {
                // getMessage() can be null and concat cannot be called on null, so null becomes ""
                // first. A message "timeout" yields "timeout" followed by the fixed request to
                // check network settings, and a null message yields that fixed text alone.
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void catalogsReading(final BaseCallback<TeachingAndReadCataLogsBean> baseCallback) {
        // Same flow as catalogsPublic, differing only in the data-source method, and both deliver
        // a TeachingAndReadCataLogsBean.
        new ReadAndTeachingDataSource().catalogsReading(new Callback<TeachingAndReadCataLogsBean>() {
            @Override
            public void onResponse(Call<TeachingAndReadCataLogsBean> call, Response<TeachingAndReadCataLogsBean> response) {
                TeachingAndReadCataLogsBean teachingAndReadBean = response.body();
                if (teachingAndReadBean != null && teachingAndReadBean.isOk()){
                    baseCallback.onSucceed(teachingAndReadBean);
                }else {
                    baseCallback.onError(teachingAndReadBean != null ? teachingAndReadBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<TeachingAndReadCataLogsBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void pageList(RequestReadAndTeachingData data, final BaseCallback<TeachingAndReadBean> baseCallback) {
        // The request object is forwarded unchanged, so any paging or filter values in it are
        // applied by the data source, not here.
        new ReadAndTeachingDataSource().pageList(data, new Callback<TeachingAndReadBean>() {
            @Override
            public void onResponse(Call<TeachingAndReadBean> call, Response<TeachingAndReadBean> response) {
                TeachingAndReadBean teachingAndReadBean = response.body();
                if (teachingAndReadBean != null && teachingAndReadBean.isOk()){
                    baseCallback.onSucceed(teachingAndReadBean);
                }else {
                    baseCallback.onError(teachingAndReadBean != null ? teachingAndReadBean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<TeachingAndReadBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void textbooklike(String id, final BaseCallback<TextbookLikeBean> baseCallback) {
        // The id goes to the data source as given, and a null or empty id is not checked here.
        new ReadAndTeachingDataSource().textbooklike(id, new Callback<TextbookLikeBean>() {
            @Override
            public void onResponse(Call<TextbookLikeBean> call, Response<TextbookLikeBean> response) {
                TextbookLikeBean bean = response.body();
                if (bean != null && bean.isOk()){
                    baseCallback.onSucceed(bean);
                }else {
                    baseCallback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<TextbookLikeBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void textbooklikeList(final BaseCallback<TextbookLikeBean> baseCallback) {
        // Takes no input yet delivers the same TextbookLikeBean as textbooklike, with the same
        // isOk/msg handling.
        new ReadAndTeachingDataSource().textbooklikeList(new Callback<TextbookLikeBean>() {
            @Override
            public void onResponse(Call<TextbookLikeBean> call, Response<TextbookLikeBean> response) {
                TextbookLikeBean bean = response.body();
                if (bean != null && bean.isOk()){
                    baseCallback.onSucceed(bean);
                }else {
                    baseCallback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<TextbookLikeBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }
}
