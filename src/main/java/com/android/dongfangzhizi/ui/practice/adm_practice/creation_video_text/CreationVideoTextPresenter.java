/*
 * Forwards the create request to a new PracticeImpl and turns its callback into view calls. The
 * constructor registers itself through setPresenter, so the view has its presenter as soon as this
 * object is built.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class CreationVideoTextPresenter implements CreationVideoTextContract.Presenter {

    private CreationVideoTextContract.View mView;

    public CreationVideoTextPresenter(CreationVideoTextContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void createHomeWorks(String content) {
        // Error text goes to showMsg unchanged, and success passes no data, only a call to
        // uploadCuccend.
        new PracticeImpl().createHomeWorks(content, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean response) {
                mView.uploadCuccend();
            }
        });
    }
}
