/*
 * MVP contract for the member info page. The presenter fetches a member by userSn, and the view
 * either shows the returned data or shows a message.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.message;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.LookUserMessageBean;

public interface MessageContract {
    interface View extends BaseView<Presenter> {

        void setData(LookUserMessageBean.DataBean data);

        /**
         * Receives the error text from a failed fetch.
         */
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取成员信息
         * @param userSn
         */
        void getMemberMessage(String userSn);
    }
}
