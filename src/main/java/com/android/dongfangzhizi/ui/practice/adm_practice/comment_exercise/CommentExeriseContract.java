/*
 * Defines the contract for a comment-record list: the presenter fetches a page by filter, and the
 * view supplies the page number and receives results or a message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CommentBean;

public interface CommentExeriseContract {

    interface Presenter extends BasePresenter {
        //获取点评记录
        void getCommentRecord(String filter);
    }

    interface View extends BaseView<Presenter> {
        int page();

        void pageListSuccend(CommentBean bean);

        void showMsg(String msg);
    }
}
