/*
 * Pairs the comment-detail screen with its presenter. The Presenter methods start server requests,
 * and each View method is a callback through which the presenter hands back a result or a message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LessonBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public interface CommentDetailContract {

    interface Presenter extends BasePresenter {
        void lessonsnRecord(String mSn, String mUserSn);

        void lessonDetail(RequestLessonDetailData requestLessonDetailData);
        void produceDetail(String sn);

        /**
         * The activity calls this as placement sn, content, score.
         */
        void reViewExerise(String id, String val, String string);

        void redoExerise(String id);
    }

    interface View extends BaseView<Presenter> {
        int page();

        void lessonDetailSuccess(LessonBean bean);

        void redoExeriseSuccend();

        void producesDetailSuccend(ProductDetailBean bean);

        void setLessonsn(LessonBean bean);

        void showMsg(String msg);
    }
}
