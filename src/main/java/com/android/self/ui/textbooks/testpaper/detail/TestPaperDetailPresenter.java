/*
 * Forwards each screen request to a model object created for that call and passes the outcome to
 * the view. Fetched papers go to paperSuccend, and both graded paper and lesson submissions go to
 * paperresultSuccend. Level-test submissions go to submitLevelResultSuccend, and any failure
 * message goes to showMsg. The presenter keeps no state besides the view reference, and start does
 * nothing.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.model.book.BookImpl;
import com.android.self.model.testpaper.TestPapersImpl;
import com.android.self.ui.levelTest.SubmitTestResultRequest;

public class TestPaperDetailPresenter implements TestPaperDetailContract.Presenter {


    private TestPaperDetailContract.View mView;

    /**
     * Registers itself with the view here, so creating the presenter is enough to set the
     * activity's mPresenter.
     */
    public TestPaperDetailPresenter(TestPaperDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void paper(RequestTestPaperData requestTestPaperData) {
        new TestPapersImpl().paper(requestTestPaperData, new BaseCallback<PaperBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PaperBean paperBean) {
                mView.paperSuccend(paperBean);
            }
        });
    }

    @Override
    public void paperresult(RequestTestPaperResultData requestTestPaperResultData) {
        new TestPapersImpl().paperresult(requestTestPaperResultData, new BaseCallback<PaperResultBean>() {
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
    public void submitLessonResult(RequestTestPaperResultData requestTestPaperResultData) {
        // Lesson answers go to the book model but report through the same view method as ordinary
        // papers, so the activity handles both results alike.
        new BookImpl().textQuestionsResult(requestTestPaperResultData, new BaseCallback<PaperResultBean>() {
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
    public void submitLevelResult(SubmitTestResultRequest submitTestResultRequest) {
        // Only this path reports a LevelReportListBean; the activity ignores its contents and
        // closes.
        new TestPapersImpl().submitLevelResult(submitTestResultRequest, new BaseCallback<LevelReportListBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LevelReportListBean levelReportListBean) {
                mView.submitLevelResultSuccend(levelReportListBean);
            }
        });
    }
}
