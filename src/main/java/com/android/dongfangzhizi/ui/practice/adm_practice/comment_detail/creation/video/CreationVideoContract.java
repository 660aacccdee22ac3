/*
 * Contract for the creation-video screen: the view reports a page number and shows messages, and
 * the presenter adds nothing beyond the base presenter.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.video;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreationVideoContract {
    interface View extends BaseView<Presenter> {
        int page();

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {

    }
}
