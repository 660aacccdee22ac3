/*
 * Bridges the level-test endpoints of LevelTestDataSource to BaseCallback: fetching a paper,
 * submitting results, calling levelexpired, and listing or fetching reports. Every method builds a
 * new data source, passes its arguments through, and unwraps the Retrofit response in an anonymous
 * Callback. Success requires a body whose isOk() is true. Otherwise the caller gets the body's msg
 * or, when the body is absent, the HTTP status message from response.message().
 */
package com.android.self.model.level;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelPaperBean;
import com.android.self.bean.LevelReportDetailBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.datasource.LevelTestDataSource;
import com.android.self.ui.levelTest.SubmitTestResultRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LevelTestImp implements LevelTestModel {

    @Override
    public void levelPaper(final BaseCallback<LevelPaperBean> callback) {
        new LevelTestDataSource().levelPaper(new Callback<LevelPaperBean>() {
            @Override
            public void onResponse(Call<LevelPaperBean> call, Response<LevelPaperBean> response) {
                LevelPaperBean bean = response.body();
                // The missing body is checked explicitly rather than caught, so a response with no
                // parsed body reports response.message(), for example the HTTP reason phrase of a
                // 404.
                if (bean != null && bean.isOk()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<LevelPaperBean> call, Throwable t) {
                // A null message is replaced by an empty string before the network-settings text
                // is appended.
                callback.onError((t.getMessage() == null ? "" : t.getMessage())
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void submitLevelResult(SubmitTestResultRequest request, final BaseCallback<LevelReportListBean> callback) {
        // Submitting results yields a LevelReportListBean, the same type that levelReportList
        // delivers.
        new LevelTestDataSource().submitLevelResult(request, new Callback<LevelReportListBean>() {
            @Override
            public void onResponse(Call<LevelReportListBean> call, Response<LevelReportListBean> response) {
                LevelReportListBean bean = response.body();
                if (bean != null && bean.isOk()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<LevelReportListBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage())
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void levelexpired(final BaseCallback<LevelExpiredBean> callback) {
        new LevelTestDataSource().levelexpired(new Callback<LevelExpiredBean>() {
            @Override
            public void onResponse(Call<LevelExpiredBean> call, Response<LevelExpiredBean> response) {
                // Requires a parsed body, because bean is dereferenced directly. A non-ok body
                // reports only its msg, with no fallback to response.message().
                LevelExpiredBean bean = response.body();
                if (bean.isOk()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<LevelExpiredBean> call, Throwable t) {
                // t.getMessage() is used without an empty-string substitute, so the throwable must
                // carry a message for concat to run.
                callback.onError(t.getMessage()
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void levelReportList(RequestBaseBean bean, final BaseCallback<LevelReportListBean> callback) {
        new LevelTestDataSource().levelReportList(bean, new Callback<LevelReportListBean>() {
            @Override
            public void onResponse(Call<LevelReportListBean> call, Response<LevelReportListBean> response) {
                // This local bean shadows the method's request parameter of the same name, so the
                // request is not reachable by that name inside this handler.
                LevelReportListBean bean = response.body();
                if (bean != null && bean.isOk()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<LevelReportListBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage())
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void levelReportDetail(String id, final BaseCallback<LevelReportDetailBean> callback) {
        // The id is forwarded unchanged as the report identifier.
        new LevelTestDataSource().levelReportDetail(id, new Callback<LevelReportDetailBean>() {
            @Override
            public void onResponse(Call<LevelReportDetailBean> call, Response<LevelReportDetailBean> response) {
                LevelReportDetailBean bean = response.body();
                if (bean != null && bean.isOk()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<LevelReportDetailBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage())
                        .concat("请检查网络设置"));
            }
        });
    }
}
