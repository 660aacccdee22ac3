/*
 * Turns each contract request into a call on a new DynamicImpl, and routes the result back to the
 * view. Every callback sends failures to showMsg and success to the matching View method. No
 * request state is kept between calls. The constructor registers itself with the view, so creating
 * the presenter is enough to wire the pair. start does nothing, so all loading is started by the
 * view.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.model.DynamicImpl;

public class ClassDynamicDetailPresenter implements ClassDynamicDetailContract.Presenter {
    /**
     * The only state; every callback reports to this view.
     */
    private ClassDynamicDetailContract.View mView;

    public ClassDynamicDetailPresenter(ClassDynamicDetailContract.View view) {
        mView = view;
        // Must run in the constructor so the view holds this presenter before it issues any
        // request.
        mView.setPresenter(this);
    }

    @Override
    public void deleteComment(String feed_address) {
        // A fresh DynamicImpl per request; the comment sn is passed through unchanged.
        new DynamicImpl().deleteComment(feed_address, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.deleteCommentSuccend();
            }
        });
    }

    @Override
    public void deleteDynamic(String feed_address) {
        new DynamicImpl().deleteDynamic(feed_address, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.deleteDynamicSuccend();
            }
        });
    }

    @Override
    public void releaseComment(String content, String feed_address) {
        // On success the view is expected to reload comments; this presenter does not refresh them
        // itself.
        new DynamicImpl().releaseComment(content, feed_address, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.releaseCommentSuccend();
            }
        });
    }

    @Override
    public void setFabulousDynamic(final String commst_flag, String dis, String type) {
        new DynamicImpl().setFabulousDynamic(commst_flag, dis, type, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.setFabulousDynamicSuccend(commst_flag);
            }
        });
    }

    @Override
    public void getCommentList(String id) {
        // The page is read from the view when the request is sent, not when it returns, so the
        // view must set mPage before calling.
        new DynamicImpl().getCommentList(id, mView.page(), new BaseCallback<CommentBean>() {

            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(CommentBean data) {
                // Only the inner data is passed on, which holds the rows the view appends or
                // replaces.
                mView.setCommentListData(data.data);
            }
        });
    }

    @Override
    public void getDynamicDetail(String id) {
        // The view's setData follows up by requesting comments, so this one call drives the
        // initial load of both.
        new DynamicImpl().dynamicDetail(id, new BaseCallback<DynamicDetailBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(DynamicDetailBean data) {
                mView.setData(data.data);
            }
        });
    }

    @Override
    public void start() {

    }
}
