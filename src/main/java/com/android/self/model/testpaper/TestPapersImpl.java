/*
 * Adapts four requests from TestPapersDataSource to BaseCallback: one paper, a paper result, the
 * paper list and a level-test submission. Each call makes its own data source and gives Retrofit a
 * Callback that maps the reply. An ok body goes to onSucceed, and otherwise a message goes to
 * onError. Only papers checks the body for null. The other three read it directly, so a missing
 * body throws inside the try and is reported as the fixed hint string rather than the HTTP status
 * message.
 */
package com.android.self.model.testpaper;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.datasource.TestPapersDataSource;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.RequestPapersData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPapersImpl implements TestPapersModel {
    @Override
    public void paper(RequestTestPaperData data, BaseCallback<PaperBean> callback) {
        TestPapersDataSource dataSource = new TestPapersDataSource();
        dataSource.paper(data, new Callback<PaperBean>() {
            @Override
            public void onResponse(Call<PaperBean> call, Response<PaperBean> response) {
                try {
                    PaperBean resp = response.body();
                    // Retrofit gives a null body for non-2xx replies, which makes isOk() throw
                    // here. The catch then reports the fixed hint instead of response.message().
                    if (resp.isOk()) {
                        callback.onSucceed(resp);
                    } else {
                        callback.onError(resp.msg);
                    }
                } catch (Exception ignored) {
                    // Also reached if callback.onSucceed or onError throws, so the caller can
                    // receive onError after onSucceed.
                    callback.onError("请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<PaperBean> call, Throwable t) {
                // With t.getMessage() null the text is the hint alone. A message such as "timeout"
                // is followed directly by the hint.
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void paperresult(RequestTestPaperResultData data, BaseCallback<PaperResultBean> callback) {
        TestPapersDataSource dataSource = new TestPapersDataSource();
        dataSource.paperresult(data, new Callback<PaperResultBean>() {
            @Override
            public void onResponse(Call<PaperResultBean> call, Response<PaperResultBean> response) {
                try {
                    PaperResultBean resp = response.body();
                    // Same unchecked path as paper: an empty body reaches the catch and reports
                    // the fixed hint.
                    if (resp.isOk()) {
                        callback.onSucceed(resp);
                    } else {
                        callback.onError(resp.msg);
                    }
                } catch (Exception ignored) {
                    callback.onError("请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<PaperResultBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void papers(RequestPapersData data, BaseCallback<PapersBean> callback) {
        TestPapersDataSource dataSource = new TestPapersDataSource();
        dataSource.papers(data, new Callback<PapersBean>() {
            @Override
            public void onResponse(Call<PapersBean> call, Response<PapersBean> response) {
                try {
                    PapersBean resp = response.body();
                    // Unlike the other three methods, this null check lets a non-2xx reply report
                    // its HTTP status message instead of the hint.
                    if (resp == null || !resp.isOk()) {
                        callback.onError(resp == null ? response.message() : resp.msg);
                    } else {
                        callback.onSucceed(resp);
                    }
                } catch (Exception ignored) {
                    callback.onError("请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<PapersBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void submitLevelResult(SubmitTestResultRequest levelResultRequest, BaseCallback<LevelReportListBean> callback) {
        TestPapersDataSource dataSource = new TestPapersDataSource();
        dataSource.submitLevelResult(levelResultRequest, new Callback<LevelReportListBean>() {
            @Override
            public void onResponse(Call<LevelReportListBean> call, Response<LevelReportListBean> response) {
                try {
                    LevelReportListBean resp = response.body();
                    // A null body throws here and falls to the catch, as in paper.
                    if (resp.isOk()) {
                        callback.onSucceed(resp);
                    } else {
                        callback.onError(resp.msg);
                    }
                } catch (Exception ignored) {
                    callback.onError("请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<LevelReportListBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }
}
