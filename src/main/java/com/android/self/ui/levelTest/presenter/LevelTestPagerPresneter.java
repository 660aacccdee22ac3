/*
 * Fetches a level test paper through a new LevelTestImp and passes the result to the view: the
 * bean on success, the message on error.
 */
package com.android.self.ui.levelTest.presenter;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LevelPaperBean;
import com.android.self.model.level.LevelTestImp;
import com.android.self.ui.levelTest.contract.LevelTestPagerContract;

public class LevelTestPagerPresneter implements LevelTestPagerContract.Presenter {

    private LevelTestPagerContract.View mView;

    public LevelTestPagerPresneter(LevelTestPagerContract.View view) {
        mView = view;
        // Registers itself with the view here, so the view can call levelPaper() once this
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void levelPaper() {
        new LevelTestImp().levelPaper(new BaseCallback<LevelPaperBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LevelPaperBean bean) {
                mView.levelPaperSuccend(bean);
            }

        });
    }

    /**
     * Nothing to set up; the fetch starts only when levelPaper is called.
     */
    @Override
    public void start() {

    }
}
