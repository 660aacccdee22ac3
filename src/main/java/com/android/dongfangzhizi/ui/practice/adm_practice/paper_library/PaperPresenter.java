/*
 * Forwards catalog and paper list requests to a new BackStageBookImpl each time and routes every
 * callback to the view: errors go to showMsg, and results go to setPaperCataLogs or
 * setPaperListData. Its only state is the view it was created with.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.PapersBean;

public class PaperPresenter implements PaperContract.Presenter {

    private PaperContract.View mView;

    /**
     * Registering through setPresenter is the only way the view receives this presenter; the view
     * does not keep the object returned by the constructor.
     */
    public PaperPresenter(PaperContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }


    @Override
    public void getPaperCataLogs() {
        new BackStageBookImpl().getPaperCataLogs(new BaseCallback<PaperCataLogBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(PaperCataLogBean bean) {
                mView.setPaperCataLogs(bean);
            }
        });
    }

    @Override
    public void getPaperList(String catalogSn) {
        // The page is read from the view when the request is sent; since it only rises in
        // setPaperListData, two requests sent before a reply carry the same page.
        new BackStageBookImpl().getPaperList(mView.page(),catalogSn,new BaseCallback<PapersBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(PapersBean bean) {
                mView.setPaperListData(bean);
            }
        });
    }
    /**
     * No startup work is done here, though PaperActivity calls start right after creating the
     * presenter.
     */
    @Override
    public void start() {

    }
}
