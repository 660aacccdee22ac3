/*
 * Pairs the release screen with its presenter: the view shows messages and the success result, and
 * the presenter creates the class dynamic.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface ReleaseClassDynamicContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void releaseSuccend();
    }

    interface Presenter extends BasePresenter {

        /**
         * The activity passes type "0" for text, "2" with comma-joined photo URLs as media, or "1"
         * with a video id and cover URL.
         */
        void createClassDynamic(String type, String media, String content, String scope, String url, String classSn);
    }
}
