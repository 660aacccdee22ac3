package com.android.dongfangzhizi.ui.message_notice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

/**
 * Contract between the message-notice host screen and its presenter. The host only marks a whole
 * category read; the lists themselves are loaded by the tab fragments.
 */
public interface MessageNoticeContract {

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        //全部已读成功
        void allReadSuccend();
    }

    interface Presenter extends BasePresenter {

        /**
         * Marks every message of category read: class, school or homework, the same values the
         * tab fragments send when they load their lists.
         */
        void allRead(String category);
    }
}
