/*
 * Fetches one page of comment records through PracticeImpl and forwards the outcome to the view:
 * results go to pageListSuccend and errors to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CommentBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class CommentExerisePresenter implements CommentExeriseContract.Presenter {

    private CommentExeriseContract.View mView;

    public CommentExerisePresenter(CommentExeriseContract.View view) {
        mView = view;
        // Registering here is what gives the view its presenter reference.
        mView.setPresenter(this);
    }

    @Override
    public void getCommentRecord(String filter) {
        // The page number is read from the view at call time, so the view's counter decides which
        // page comes back.
        new PracticeImpl().getCommentRecord(mView.page(), filter, new BaseCallback<CommentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CommentBean data) {
                mView.pageListSuccend(data);
            }
        });


    }


    @Override
    public void start() {

    }
}
