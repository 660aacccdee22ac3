/*
 * Fetches one page of "ugc-video" backstage coursewares for the view it is built with, passing a
 * success to `setData` and a failure message to `showMsg`.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.video;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.CoursewaresBean;

public class VideoPresenter implements VideoContract.Presenter {
    private VideoContract.View mView;

    /**
     * Registers itself with the view, so constructing the presenter is enough to wire both sides.
     */
    public VideoPresenter(VideoContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getBackStageBooks() {
        BackStageBookImpl impl = new BackStageBookImpl();
        impl.getBackStageBooksPPT(mView.page(), "ugc-video", new BaseCallback<CoursewaresBean>() {
            @Override
            public void onSucceed(CoursewaresBean lessonBean) {
                mView.setData(lessonBean);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }
}
