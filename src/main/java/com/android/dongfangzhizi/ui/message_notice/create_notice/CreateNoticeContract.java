/*
 * Defines the interface pair for the create-notice screen: the presenter publishes a notice or
 * looks up classes by keyword, and reports back through the view's success, message and class-data
 * callbacks.
 */
package com.android.dongfangzhizi.ui.message_notice.create_notice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface CreateNoticeContract {
    interface Presenter extends BasePresenter{
        void createNotice(String title,String content,String classId,String files);
        void getClassList(String keyword);
    }

    interface View extends BaseView<CreateNoticeContract.Presenter>{
        void createNoticeSuccend();
        void showMsg(String msg);
        void setClassData(ClassBean data);
    }
}
