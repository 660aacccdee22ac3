/*
 * Pairs the created-works list screen with its presenter: the view asks for a page of a user's
 * works and gets either the list or a message back.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;

public interface CreateWorksContract {
    interface Presenter extends BasePresenter{
        void getUserCreateWorks(String user_sn, RequestBaseBean requestBaseBean);
    }

    interface View extends BaseView<Presenter>{
        /**
         * Receives one page of works; the fragment appends it or, on page 1, replaces the list.
         */
        void producesSuccend(ProducesListBean producesListBean);
        void showMsg(String msg);
    }
}
