/*
 * Declares a reading view and presenter pair; the presenter adds no calls, and the view only shows
 * messages and reports a page.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.reading;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreationReadingContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        void showMsg(String s);

        int page();
    }
}
