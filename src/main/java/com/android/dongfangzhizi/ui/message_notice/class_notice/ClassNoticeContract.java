/*
 * Defines the contract between the class-notice list screen and its presenter. The view shows
 * pages of notices, reports messages and the current page, and the presenter loads and deletes
 * notices.
 */
package com.android.dongfangzhizi.ui.message_notice.class_notice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.NoticeBean;

public interface ClassNoticeContract {

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void setData(NoticeBean.DataBean bean);

        void deleteNoticeSuccend(int position);

        int page();
    }

    interface Presenter extends BasePresenter {

        void getClassNotice(String modeCode);

        void deleteNotice(String message_sn,int position);
    }

}
