/*
 * Contract between the paper screen and its presenter. The presenter loads a paper, submits either
 * a normal or a level result, and creates a work record. The view gets each reply in its matching
 * callback, and errors arrive as a message string.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

public interface PaperDetailContract {

    interface View extends BaseView<Presenter>{
        int page();

        void  paperSuccend( PaperBean result);

        void paperresultSuccend(PaperResultBean result);

        void setCommitRecord(CommitRecordBean result);

        void showMsg(String msg);

        void submitLevelResultSuccend(LevelReportListBean result);
    }
    interface Presenter extends BasePresenter{
        void paper(RequestTestPaperData lessonData);

        void paperresult(RequestTestPaperResultData lessonData);

        /**
         * Takes five strings; the activity passes objectSn as both sn and itemSn, with "paper" as
         * the type.
         */
        void commitRecord(String sn, String citemSn, String itemSn, String type, String remark);

        void submitLevelResult(SubmitTestResultRequest lessonData);
    }
}
