/*
 * Pairs the test-paper screen with its presenter. The presenter methods are requests that the
 * screen starts. The view methods are callbacks that the presenter calls with each server
 * response, and an error from any request goes to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

/**
 * 测试题
 */
public interface TestDetailContract {
    interface View extends BaseView<TestDetailContract.Presenter> {
        /**
         * Returned by the screen as 0.
         */
        int page();

        void paperSuccend(PaperBean paper);

        void paperresultSuccend(PaperResultBean paperResultBean);

        void setCommitRecord(CommitRecordBean commitRecordBean);

        void showMsg(String msg);

        void submitLevelResultSuccend(LevelReportListBean result);
    }

    interface Presenter extends BasePresenter {
        void paper(RequestTestPaperData requestTestPaperData);

        void paperresult(RequestTestPaperResultData requestTestPaperResultData);

        /**
         * Records that the user opened a study resource; the screen passes a type of "test" and a
         * title that names the exercise.
         */
        void commitRecord(String objectSn, String sn, String classType, String resourceType, String resourceTitle);

        void submitLevelResult(SubmitTestResultRequest request);
    }
}
