/*
 * Loads backstage audio coursewares for the view's current page and returns the outcome to the
 * view. The constructor registers the presenter on the view, and each getBackStageBooks call
 * issues one request.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.audio;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.CoursewaresBean;

public class AudioPresenter implements AudioContract.Presenter {
    private AudioContract.View mView;


    public AudioPresenter(AudioContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getBackStageBooks() {
        // The request carries the view's page and the category ugc-audio. Success goes straight to
        // setData, and failure text goes to showMsg.
        new BackStageBookImpl().getBackStageBooksPPT(mView.page(), "ugc-audio", new BaseCallback<CoursewaresBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }


            @Override
            public void onSucceed(CoursewaresBean coursewaresBean) {
                mView.setData(coursewaresBean);
            }
        });
    }
}
