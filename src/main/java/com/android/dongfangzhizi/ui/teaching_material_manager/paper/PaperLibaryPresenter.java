/*
 * Sends catalog and paper-list requests through a new `BackStageBookImpl` each time and routes
 * every result to the view. Successes go to `setPaperCataLogs` or `setPaperListData`, and any
 * failure message goes to `showMsg`. The constructor registers the presenter with its view.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.paper;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.PapersBean;

public class PaperLibaryPresenter implements PaperLibaryContract.Presenter {
    private PaperLibaryContract.View mView;

    public PaperLibaryPresenter(PaperLibaryContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getPaperCataLogs() {
        BackStageBookImpl impl = new BackStageBookImpl();
        impl.getPaperCataLogs(new BaseCallback<PaperCataLogBean>() {
            @Override
            public void onSucceed(PaperCataLogBean paperCataLogBean) {
                mView.setPaperCataLogs(paperCataLogBean);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void getPaperList(String sn) {
        BackStageBookImpl impl = new BackStageBookImpl();
        impl.getPaperList(mView.page(), sn, new BaseCallback<PapersBean>() {
            @Override
            public void onSucceed(PapersBean bean) {
                mView.setPaperListData(bean);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }
}
