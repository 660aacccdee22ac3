/*
 * Pairs the invitation code screen with its presenter: the view receives its presenter and learns
 * the check's outcome through checkSuccend or checkFail.
 */
package com.android.dongfangzhizi.ui.code_login;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public class CodeLoginContract {
    interface Presenter extends BasePresenter {
        void checkCode(String token, String code);
    }

    interface View extends BaseView<Presenter> {
        void checkSuccend();

        void checkFail(String msg);
    }
}
