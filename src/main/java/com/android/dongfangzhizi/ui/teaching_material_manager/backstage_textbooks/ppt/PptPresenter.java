/*
 * Loads the PPT courseware list for PptFragment. Each call to getBackStageBooksPPT reads the
 * current page from the view, requests category "ugc-ppt" through BackStageBookImpl, and forwards
 * a success to setData or an error message to showMsg.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.ppt;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.CoursewaresBean;

public class PptPresenter implements PptContract.Presenter {

    private PptContract.View mView;

    /**
     * Registers itself on the view straight away, so the view holds this presenter once the
     * constructor returns.
     */
    public PptPresenter(PptContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getBackStageBooksPPT() {
        // The page is read when the request is made, and a new BackStageBookImpl is created for
        // every call.
        new BackStageBookImpl().getBackStageBooksPPT(mView.page(), "ugc-ppt", new BaseCallback<CoursewaresBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CoursewaresBean bean) {
                mView.setData(bean);
            }
        });
    }

    /**
     * Does nothing; the fragment still calls it right after building this presenter.
     */
    @Override
    public void start() {

    }
}
