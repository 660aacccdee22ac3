/*
 * Forwards paper-list requests to TestPapersImpl and routes its callback back to the view: an
 * error goes to showMsg and a result goes to papersSuccend.
 */
package com.android.self.ui.textbooks.testpaper;

import com.android.base_library.BaseCallback;
import com.android.self.bean.PapersBean;
import com.android.self.model.testpaper.TestPapersImpl;

public class TestPapersPresenter implements TestPapersContract.Presenter {

    private TestPapersContract.View mView;

    public TestPapersPresenter(TestPapersContract.View mView) {
        this.mView = mView;
        // Registering on the view here means the view's presenter field is set as soon as
        // construction returns.
        mView.setPresenter(this);
    }

    @Override
    public void papers(RequestPapersData papersData) {
        // A new model object is made for each request and handed the caller's request unchanged.
        TestPapersImpl testPapers = new TestPapersImpl();
        testPapers.papers(papersData, new BaseCallback<PapersBean>() {

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PapersBean o) {
                mView.papersSuccend(o);
            }
        });

    }

    @Override
    public void start() {
    }
}
