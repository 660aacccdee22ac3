/*
 * Defines the contract between the school-notice screen and its presenter. The presenter reads the
 * page number from the View, loads or deletes notices, and reports back through setData,
 * deleteNoticeSuccend or showMsg.
 */
package com.android.dongfangzhizi.ui.message_notice.school_notice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.NoticeBean;

/**
 * 校园公告模块
 */
public interface SchoolNoticeContract {

    /**
     * The presenter calls page() at request time, so the View must set its page before it asks for
     * a list.
     */
    interface View extends BaseView<Presenter> {
        //页码
        int page();

        //成功回调
        void setData(NoticeBean.DataBean data);

        //提示
        void showMsg(String msg);

        //删除成功
        void deleteNoticeSuccend(int position);

    }

    /**
     * position is not used by the presenter itself; it is handed back unchanged in
     * deleteNoticeSuccend.
     */
    interface Presenter extends BasePresenter {
        //获取公告列表
        void getSchoolNotice(String updateType, String messageType);

        //删除公告
        void deleteNotice(String messageSn, int position);

    }

}
