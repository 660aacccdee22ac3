/*
 * Presenter for the notice screen's mark-all-read action: allRead passes the category to
 * MessageNoticeImpl and reports back to the view with allReadSuccend or with showMsg and the error
 * text.
 */
package com.android.dongfangzhizi.ui.message_notice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.message_notice.MessageNoticeImpl;

public class MessageNoticePresenter implements MessageNoticeContract.Presenter {

    private MessageNoticeContract.View mView;

    /**
     * Registers itself with the view, so the view's mPresenter is set once this constructor
     * returns.
     */
    public MessageNoticePresenter(MessageNoticeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void allRead(String category) {
        // The returned BaseBean is not inspected, so any success reply counts as all read.
        new MessageNoticeImpl().allRead(category, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.allReadSuccend();
            }
        });
    }
}
