/*
 * Contract for test-paper operations: fetching one paper, fetching its result, listing papers and
 * submitting a level test. Every method is asynchronous and reports through a BaseCallback typed
 * to its reply bean. TestPapersImpl maps ok replies to onSucceed and all others to onError.
 */
package com.android.self.model.testpaper;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.RequestPapersData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

public interface TestPapersModel {

    void paper(RequestTestPaperData data, BaseCallback<PaperBean> callback);

    void paperresult(RequestTestPaperResultData data, BaseCallback<PaperResultBean> callback);

    void papers(RequestPapersData data, BaseCallback<PapersBean> callback);

    void submitLevelResult(SubmitTestResultRequest submitTestResultRequest, BaseCallback<LevelReportListBean> callback);
}
