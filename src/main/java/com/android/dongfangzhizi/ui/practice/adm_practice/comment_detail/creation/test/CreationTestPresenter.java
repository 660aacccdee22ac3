/*
 * Loads a test paper for the test view. paper passes the paper serial and user serial to a new
 * PracticeImpl, and the callback forwards either the PaperBean to paperSuccend or the error text
 * to showMsg. The constructor registers the presenter with its view, and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.test;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.PaperBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;

public class CreationTestPresenter implements CreationTestContract.Presenter {
    private CreationTestContract.View mView;
    public CreationTestPresenter(CreationTestContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void paper(RequestTestPaperData bean) {
        new PracticeImpl().getTestPaper(bean.paper_sn, bean.userSn, new BaseCallback<PaperBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PaperBean bean) {
                mView.paperSuccend(bean);
            }
        });
    }

    @Override
    public void start() {

    }
}
