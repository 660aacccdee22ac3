/*
 * Passes each screen request to a model object and sends the reply back to the view. Every request
 * builds a new PracticeImpl or TestPapersImpl and supplies a BaseCallback. On success the callback
 * hands the bean to the matching view method, and on error it gives the message to showMsg. The
 * only state kept is the view reference, so several requests can be in flight at once. Creating
 * the presenter is enough to connect it, since the constructor registers itself with the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test;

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

/**
 * 测试题
 */
public class TestDetailPresenter implements TestDetailContract.Presenter {


    private TestDetailContract.View mView;

    public TestDetailPresenter(TestDetailContract.View view) {
        this.mView = view;
        // This call assigns the view's presenter field, so the view must not call the presenter
        // before this constructor returns.
        mView.setPresenter(this);
    }


    @Override
    public void commitRecord(String objectSn, String sn, String classType, String resourceType, String resourceTitle) {
        new PracticeImpl().commitRecord(objectSn, sn, classType, resourceType, resourceTitle, new BaseCallback<CommitRecordBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CommitRecordBean commitRecordBean) {
                mView.setCommitRecord(commitRecordBean);
            }
        });
    }

    @Override
    public void paper(RequestTestPaperData requestTestPaperData) {
        // The paper is fetched by the request's paper_sn and userSn as given; the screen fills in
        // only paper_sn.
        new PracticeImpl().getTestPaper(requestTestPaperData.paper_sn, requestTestPaperData.userSn, new BaseCallback<PaperBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PaperBean paper) {
                mView.paperSuccend(paper);
            }
        });
    }

    @Override
    public void paperresult(RequestTestPaperResultData requestTestPaperResultData) {
        new PracticeImpl().paperresult(requestTestPaperResultData, new BaseCallback<PaperResultBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PaperResultBean paperResultBean) {
                mView.paperresultSuccend(paperResultBean);
            }
        });

    }

    @Override
    public void submitLevelResult(SubmitTestResultRequest request) {
        // Level-test results go to TestPapersImpl, not PracticeImpl, and the reply arrives as a
        // LevelReportListBean.
        new TestPapersImpl().submitLevelResult(request, new BaseCallback<LevelReportListBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LevelReportListBean result) {
                mView.submitLevelResultSuccend(result);
            }
        });
    }

    /**
     * Nothing to prepare; the screen calls this once right after construction.
     */
    @Override
    public void start() {
    }
}
