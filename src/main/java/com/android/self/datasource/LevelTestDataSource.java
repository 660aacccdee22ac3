/*
 * Wraps the level-test service calls: fetching an unfinished paper, fetching a new paper,
 * submitting answers, listing finished reports and opening one report. Each method passes its
 * inputs straight to ApiService and enqueues the call, so results reach the Retrofit Callback
 * asynchronously. Unlike the paper submissions in the other data sources, submitLevelResult sends
 * params.answer as given, with no Gson conversion.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelPaperBean;
import com.android.self.bean.LevelReportDetailBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;

import retrofit2.Callback;

public class LevelTestDataSource {
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 未完成级别试卷
     */
    public void levelexpired(Callback<LevelExpiredBean> callback) {
        apiService.levelexpired().enqueue(callback);
    }

    /**
     * 获取一套级别试卷
     */
    public void levelPaper(Callback<LevelPaperBean> callback) {
        apiService.levelPaper().enqueue(callback);
    }

    /**
     * 提交级别测试结果
     */
    public void submitLevelResult(SubmitTestResultRequest params, Callback<LevelReportListBean> callback) {
        // The response type is LevelReportListBean, the same type that levelReportList returns.
        apiService.submitLevelResult(params.paper_sn, params.answer, params.cost).enqueue(callback);
    }

    /**
     * 完成级别测试列表
     */
    public void levelReportList(RequestBaseBean params, Callback<LevelReportListBean> callback) {
        // Reads only page and pagesize from RequestBaseBean.
        apiService.levelReportList(params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 查看级别测试报告
     */
    public void levelReportDetail(String params, Callback<LevelReportDetailBean> callback) {
        apiService.levelReportDetail(params).enqueue(callback);
    }


}
