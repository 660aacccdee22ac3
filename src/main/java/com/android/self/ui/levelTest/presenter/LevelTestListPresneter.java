/*
 * Runs the level report list request and the expiry request, each through its own new
 * LevelTestImp, and passes every outcome to the view. Both requests report errors through the same
 * showMsg, so that callback alone does not show which request failed.
 */
package com.android.self.ui.levelTest.presenter;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.model.level.LevelTestImp;
import com.android.self.ui.levelTest.contract.LevelTestListContract;

public class LevelTestListPresneter implements LevelTestListContract.Presenter {

    private LevelTestListContract.View mView;

    public LevelTestListPresneter(LevelTestListContract.View view) {
        mView = view;
        // Registers itself with the view during construction; the view's mPresenter is set before
        // the constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void LevelTestList(RequestBaseBean request) {
        // A new model object is made for each call, and the presenter keeps no request state
        // between calls.
        new LevelTestImp().levelReportList(request, new BaseCallback<LevelReportListBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LevelReportListBean bean) {
                mView.LevelTestListSuccend(bean);
            }

        });
    }

    @Override
    public void levelexpired() {
        new LevelTestImp().levelexpired(new BaseCallback<LevelExpiredBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LevelExpiredBean bean) {
                mView.levelexpired(bean);
            }
        });
    }

    /**
     * Nothing to set up; requests start only when LevelTestList or levelexpired is called.
     */
    @Override
    public void start() {

    }
}
