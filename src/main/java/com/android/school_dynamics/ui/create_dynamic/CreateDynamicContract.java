/*
 * Declares the contract between the create-post screen and its presenter: the view gets the
 * presenter plus success and message callbacks.
 */
package com.android.school_dynamics.ui.create_dynamic;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreateDynamicContract {

    interface Presenter extends BasePresenter {

        void createSchoolDynamic(String media_style,String media, String content, String source,String video);
    }

    interface View extends BaseView<Presenter> {

        void releaseSuccend();

        void showMsg(String msg);
    }
}
