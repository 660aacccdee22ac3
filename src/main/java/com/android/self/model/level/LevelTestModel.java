/*
 * Asynchronous contract for the level test flow: loading a paper, submitting results to receive
 * reports, calling levelexpired, and reading report lists and single reports. All outcomes are
 * delivered through BaseCallback, never as return values.
 */
package com.android.self.model.level;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelPaperBean;
import com.android.self.bean.LevelReportDetailBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;

public interface LevelTestModel {
    /**
     *  提交测试结果 并获取报告
     * @param request
     * @param callback
     */
    void submitLevelResult(SubmitTestResultRequest request, BaseCallback<LevelReportListBean> callback);

    /**
     *  分级考试套题
     * @param callback
     */
    void levelPaper(BaseCallback<LevelPaperBean> callback);


    /**
     * Takes no request data and delivers a LevelExpiredBean through the callback.
     */
    void levelexpired(BaseCallback<LevelExpiredBean> callback);


    /**
     * 获取考试报告列表
     * @param bean
     * @param callback
     */
    void levelReportList(RequestBaseBean bean, BaseCallback<LevelReportListBean> callback);

    /**
     * 获取某次考试的考试报告详情
     * @param exercisesLevelId
     * @param callback
     */
    void levelReportDetail(String exercisesLevelId, BaseCallback<LevelReportDetailBean> callback);
}
