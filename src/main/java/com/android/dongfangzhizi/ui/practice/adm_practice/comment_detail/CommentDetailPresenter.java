/*
 * Turns each screen request into a call on a model class (BookImpl, PracticeImpl or WorksImp) and
 * routes the asynchronous answer back to the view. Every failure goes to showMsg, and each success
 * goes to the matching view callback. A successful comment is the exception: it also goes through
 * showMsg, with a fixed text. A new model object is created for each request, and the presenter
 * keeps no state besides the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.LessonBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.model.book.BookImpl;
import com.android.self.model.works.WorksImp;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public class CommentDetailPresenter implements CommentDetailContract.Presenter {

    private CommentDetailContract.View mView;

    public CommentDetailPresenter(CommentDetailContract.View mView){
        this.mView = mView;
        // Registers itself with the view, so constructing the presenter is all the activity needs
        // to do before using mPresenter.
        mView.setPresenter(this);
    }
    @Override
    public void lessonDetail(RequestLessonDetailData requestLessonDetailData) {
        new BookImpl().lessonDetail(requestLessonDetailData, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LessonBean mData) {
                mView.lessonDetailSuccess(mData);
            }
        });

    }

    @Override
    public void lessonsnRecord(String sn, String mUserSn) {
        // The LessonBean reply goes to setLessonsn, not lessonDetailSuccess, so the record and
        // reading types are finished there.
        new PracticeImpl().lessonsnRecord(sn, mUserSn, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LessonBean mData) {
                mView.setLessonsn(mData);
            }
        });

    }

    @Override
    public void produceDetail(String sn) {
        new WorksImp().produceDetail(sn, new BaseCallback<ProductDetailBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ProductDetailBean mData) {
                mView.producesDetailSuccend(mData);
            }
        });

    }

    @Override
    public void reViewExerise(String id, String val, String string) {
        new PracticeImpl().reViewExerise(id, val, string, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);

            }

            @Override
            public void onSucceed(BaseBean mData) {
                // Reuses showMsg, so the HUD is dismissed and a fixed success toast is shown; the
                // navigation bar stays visible.
                mView.showMsg("点评成功");
            }
        });
    }

    @Override
    public void redoExerise(String id) {
        new PracticeImpl().redoExerise(id, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean mData) {
                // Only this success path hides the action bar, through redoExeriseSuccend.
                mView.redoExeriseSuccend();
            }
        });
    }


    @Override
    public void start() {

    }
}
