/*
 * Declares a recording view and presenter pair; the presenter adds no calls, and the view shows
 * messages and reports a page.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreationRecordContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        void showMsg(String s);

        int page();
    }
}
