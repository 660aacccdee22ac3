/*
 * Wraps the test paper calls: a paged list of papers for a class, loading one paper, submitting
 * answers, and submitting a level test result. Before sending, paperresult turns the answer list
 * into a JSON object keyed by question sn, the same way BookDataSource.textQuestionsResult does.
 * Every call is enqueued and reports through the Retrofit Callback.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperAnwerBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.RequestPapersData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Callback;

public class TestPapersDataSource {
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 试卷列表
     */
    public void papers(RequestPapersData params, Callback<PapersBean> callback) {
        apiService.papers(params.class_sn, params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 获取一套试卷
     */
    public void paper(RequestTestPaperData params, Callback<PaperBean> callback) {
        apiService.paper(params.paper_sn).enqueue(callback);
    }

    /**
     * 提交试卷结果
     */
    public void paperresult(RequestTestPaperResultData params, Callback<PaperResultBean> callback) {
        // A later answer with the same sn replaces an earlier one, so each sn appears once in the
        // JSON. anwers must not be null, or the loop throws.
        HashMap map = new HashMap<>();
        for (PaperAnwerBean item : params.anwers) {
            map.put(item.getSn(), item.getAnswer());
        }
        apiService.paperresult(params.paper_sn, params.cost, new Gson().toJson(map)).enqueue(callback);
    }

    /**
     * 提交级别测试结果
     */
    public void submitLevelResult(SubmitTestResultRequest params, Callback<LevelReportListBean> callback) {
        // Sends the same request as LevelTestDataSource.submitLevelResult.
        apiService.submitLevelResult(params.paper_sn, params.answer, params.cost).enqueue(callback);
    }
}
