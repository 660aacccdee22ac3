/*
 * Loads the textbook list for TextBookFramgent. Each getBackStageBooks call reads the page from
 * the view, requests category "ugc-textbook" through BackStageBookImpl, and passes a success to
 * setData or a failure message to showMsg.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.textbook;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.TextBooksBean;

public class TextBookPresenter implements TextBookContract.Presenter {

    private TextBookContract.View mView;

    /**
     * Package-private, and registers itself on the view, so the view has its presenter as soon as
     * this constructor returns.
     */
    TextBookPresenter(TextBookContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getBackStageBooks() {
        // The page is read when the request is made, so it reflects whatever refresh or an earlier
        // success last set.
        new BackStageBookImpl().getBackStageBooks(mView.page(), "ugc-textbook", new BaseCallback<TextBooksBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBooksBean bean) {
                mView.setData(bean);
            }
        });
    }

    /**
     * Does nothing, although the fragment calls it once after building the presenter.
     */
    @Override
    public void start() {

    }
}
