/*
 * Forwards the class-notice screen's load and delete requests to a new MessageNoticeImpl and
 * routes each result back to the view. Successes go to setData or deleteNoticeSuccend, and
 * failures go to showMsg. It registers itself with the view in its constructor, so the view has a
 * presenter as soon as one is built.
 */
package com.android.dongfangzhizi.ui.message_notice.class_notice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.android.dongfangzhizi.model.message_notice.MessageNoticeImpl;

public class ClassNoticePresenter implements ClassNoticeContract.Presenter {

    private ClassNoticeContract.View mView;

    public ClassNoticePresenter(ClassNoticeContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void deleteNotice(String message_sn, int position) {
        new MessageNoticeImpl().deleteNotice(message_sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // The position passes through the callback unchanged, so the view removes the same
                // row the user tapped.
                mView.deleteNoticeSuccend(position);
            }
        });
    }

    @Override
    public void getClassNotice(String modeCode) {
        new MessageNoticeImpl().getNoticeList(modeCode, mView.page(), new BaseCallback<NoticeBean>() {
            @Override
            public void onError(String meg) {
                mView.showMsg(meg);
            }

            @Override
            public void onSucceed(NoticeBean result) {
                // Only the data part of the response reaches the view, which then decides from its
                // own page whether to replace or append.
                mView.setData(result.data);
            }
        });
    }

    @Override
    public void start() {

    }
}
