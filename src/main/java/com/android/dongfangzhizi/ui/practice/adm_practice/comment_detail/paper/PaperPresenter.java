/*
 * Loads a student's test paper for the review screen. paper passes the request's paper_sn and
 * userSn to a new PracticeImpl, then routes the callback's error to the view's showMsg and its
 * result to paperSuccend.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.PaperBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;

public class PaperPresenter implements PaperContract.Presenter {

    private PaperContract.View mView;

    /**
     * Registers itself on the view, so the view's presenter is set as soon as this constructor
     * returns.
     */
    public PaperPresenter(PaperContract.View responsitory) {
        this.mView = responsitory;
        mView.setPresenter(this);
    }


    @Override
    public void paper(RequestTestPaperData requestTestPaperData) {
        new PracticeImpl().lookStudentpaper(requestTestPaperData.paper_sn,
                requestTestPaperData.userSn, new BaseCallback<PaperBean>() {
                    @Override
                    public void onError(String msg) {
                        mView.showMsg(msg);
                    }

                    @Override
                    public void onSucceed(PaperBean data) {
                        mView.paperSuccend(data);
                    }
                });
    }

    @Override
    public void start() {

    }

}
