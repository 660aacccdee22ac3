/*
 * Pairs the create screen with its presenter: the presenter sends the homework content and answers
 * through uploadCuccend on success or showMsg on failure.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreationVideoTextContract {

    interface View extends BaseView<Presenter> {
        void uploadCuccend();
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void createHomeWorks(String content);
    }

}
