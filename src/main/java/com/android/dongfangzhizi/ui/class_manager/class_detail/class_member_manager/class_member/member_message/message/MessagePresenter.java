/*
 * Fetches a member's details through UserManagerImpl and passes the outcome to the view: the data
 * part on success, or the message on error. It registers itself with the view from its
 * constructor.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.message;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class MessagePresenter implements MessageContract.Presenter {

    private MessageContract.View mView;

    public MessagePresenter(MessageContract.View view) {
        mView = view;
        // This call is how MessageFragment obtains mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void getMemberMessage(String userSn) {
        // Passes the literal "user_sn", null and the given userSn to getUserMessage. Only the data
        // field of a successful response reaches the view.
        new UserManagerImpl().getUserMessage("user_sn", null, userSn, new BaseCallback<LookUserMessageBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LookUserMessageBean lookUserMessageBean) {
                mView.setData(lookUserMessageBean.data);
            }
        });
    }

    @Override
    public void start() {

    }
}
