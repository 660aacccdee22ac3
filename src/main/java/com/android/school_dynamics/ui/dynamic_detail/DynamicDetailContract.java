/*
 * Defines the two sides of the dynamic detail screen. The Presenter starts requests for a dynamic
 * and its comments. The View receives each result through its setData or …Succend methods, or an
 * error text through showMsg.
 */
package com.android.school_dynamics.ui.dynamic_detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;

public interface DynamicDetailContract {
    interface View extends BaseView<Presenter> {
        /**
         * The presenter reads this when it requests the comment list, so the view owns the current
         * comment page number.
         */
        int page();

        void showMsg(String msg);

        void setData(DynamicDetailBean.DataBean bean);

        void deleteCommentSuccend();

        void deleteDynamicSuccend();

        void releaseCommentSuccend();

        void setFabulousDynamicSuccend(String type);

        void setCommentListData(CommentBean.DataBean bean);
    }

    interface Presenter extends BasePresenter {

        void getDynamicDetail(String sn);

        void deleteComment(String commentSn);

        void releaseComment(String dynamicSn, String content);

        void setFabulousDynamic(String type, String dynamicSn, String dynamicType);

        void deleteDynamic(String dynamicSn);

        void getCommentList(String dynamicSn);
    }
}
