/*
 * Connects the paper-detail screen to the practice and test-paper models. Each request method
 * builds a fresh model object and hands it the request plus an anonymous callback, and that
 * callback relays the outcome to the view. Failures go to showMsg with the model's message.
 * Successes go to a view method that matches the request. The view, stored once in the
 * constructor, is the only state the presenter keeps.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.model.testpaper.TestPapersImpl;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

public class PaperDetailPresenter implements PaperDetailContract.Presenter {

    private PaperDetailContract.View mView;

    /**
     * Registers itself with the view at once, so the view can call the presenter as soon as
     * construction returns; this needs a non-null view.
     */
    public PaperDetailPresenter(PaperDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void commitRecord(String mUserId, String mSum, String mRight, String mErrorList, String mBookLibId) {
        // Passes the five strings through unchanged and in the same order; the returned bean
        // reaches the view through setCommitRecord.
        new PracticeImpl().commitRecord(mUserId, mSum, mRight, mErrorList, mBookLibId, new BaseCallback<CommitRecordBean>() {
            @Override
            public void onError(String s) {
                mView.showMsg(s);
            }

            @Override
            public void onSucceed(CommitRecordBean data) {
                mView.setCommitRecord(data);
            }
        });
    }

    @Override
    public void paper(RequestTestPaperData data) {
        // A new TestPapersImpl is made on every call, as in paperresult and submitLevelResult, so
        // no model state carries over between requests.
        new TestPapersImpl().paper(data, new BaseCallback<PaperBean>() {
            @Override
            public void onError(String s) {
                mView.showMsg(s);
            }

            @Override
            public void onSucceed(PaperBean data) {
                mView.paperSuccend(data);
            }
        });
    }

    @Override
    public void paperresult(RequestTestPaperResultData data) {
        new TestPapersImpl().paperresult(data, new BaseCallback<PaperResultBean>() {
            @Override
            public void onError(String s) {
                mView.showMsg(s);
            }

            @Override
            public void onSucceed(PaperResultBean data) {
                mView.paperresultSuccend(data);
            }
        });
    }

    @Override
    public void submitLevelResult(SubmitTestResultRequest request) {
        new TestPapersImpl().submitLevelResult(request, new BaseCallback<LevelReportListBean>() {
            @Override
            public void onError(String s) {
                mView.showMsg(s);
            }

            @Override
            public void onSucceed(LevelReportListBean data) {
                mView.submitLevelResultSuccend(data);
            }
        });
    }

    /**
     * Required by the contract but empty, so nothing loads until the view calls one of the request
     * methods.
     */
    @Override
    public void start() {

    }

}
