/*
 * Sends a level report detail request through a new LevelTestImp and passes the outcome to the
 * view. onError goes to showMsg and onSucceed goes to levelReportDetailSuccend.
 */
package com.android.self.ui.levelTest.presenter;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelReportDetailBean;
import com.android.self.model.level.LevelTestImp;
import com.android.self.ui.levelTest.contract.LevelTestDetailContract;

public class LevelTestDetailPresneter implements LevelTestDetailContract.Presenter {

    private LevelTestDetailContract.View mView;

    public LevelTestDetailPresneter(LevelTestDetailContract.View view) {
        mView = view;
        // Registers itself with the view during construction, so the view holds the presenter as
        // soon as new returns and the caller need not keep the reference.
        mView.setPresenter(this);
    }

    @Override
    public void levelReportDetail(String paper_sn) {
        new LevelTestImp().levelReportDetail(paper_sn, new BaseCallback<LevelReportDetailBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LevelReportDetailBean bean) {
                mView.levelReportDetailSuccend(bean);
            }

        });
    }

    /**
     * Nothing to set up; work starts only when levelReportDetail is called.
     */
    @Override
    public void start() {

    }
}
