/*
 * Connects the school-notice View to MessageNoticeImpl. Each request uses a new MessageNoticeImpl,
 * and the result goes back to the View: success to setData or deleteNoticeSuccend, failure to
 * showMsg.
 */
package com.android.dongfangzhizi.ui.message_notice.school_notice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.android.dongfangzhizi.model.message_notice.MessageNoticeImpl;

/**
 * 校园公告模块
 */

public class SchoolNoticePresenter implements SchoolNoticeContract.Presenter {

    private SchoolNoticeContract.View mView;

    public SchoolNoticePresenter(SchoolNoticeContract.View view) {
        mView = view;
        // Registering with the View inside the constructor is what makes constructing the
        // presenter enough for the fragment to hold it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }


    /**
     * 删除校园公告
     *
     * @param messageSn
     * @param pos
     */
    @Override
    public void deleteNotice(String messageSn, int pos) {
        new MessageNoticeImpl().deleteNotice(messageSn, new BaseCallback<BaseBean>() {
            @Override
            public void onSucceed(BaseBean basebean) {
                // The position comes back exactly as the View passed it, so the View alone decides
                // which list row it names.
                mView.deleteNoticeSuccend(pos);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    /**
     * 获取公告列表
     * @param updateType
     * @param messageType
     */
    @Override
    public void getSchoolNotice(String updateType, String messageType) {
        // The page is taken from the View when the request is made, so the fragment changes mPage
        // before calling.
        new MessageNoticeImpl().getNoticeList(updateType, mView.page(), new BaseCallback<NoticeBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(NoticeBean bean) {
                mView.setData(bean.data);
            }

        });
    }

}
