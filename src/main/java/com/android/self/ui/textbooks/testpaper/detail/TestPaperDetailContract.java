/*
 * Pairs the requests the test-paper screen makes with the results it gets back: each Presenter
 * call ends in a matching View success method or in showMsg.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;

public interface TestPaperDetailContract {

    interface Presenter extends BasePresenter {
        void paper(RequestTestPaperData requestTestPaperData);

        void paperresult(RequestTestPaperResultData requestTestPaperResultData);

        void submitLessonResult(RequestTestPaperResultData requestTestPaperResultData);

        void submitLevelResult(SubmitTestResultRequest submitTestResultRequest);

    }

    /**
     * setPresenter is inherited from BaseView, and the presenter calls it to attach itself.
     */
    interface View extends BaseView<Presenter> {

        void paperSuccend(PaperBean paperBean);

        void paperresultSuccend(PaperResultBean paperResultBean);

        void showMsg(String msg);

        void submitLevelResultSuccend(LevelReportListBean levelReportListBean);

    }


}
