/*
 * Carries out the detail screen's actions by creating a fresh DynamicImpl for each call and
 * passing it an anonymous BaseCallback. Every callback sends failures to mView.showMsg and
 * successes to one matching View method, so the View is the only state the calls share. The
 * presenter keeps no request state of its own. Comment paging is read from mView.page() when the
 * request starts, and like state is echoed back from the type argument.
 */
package com.android.school_dynamics.ui.dynamic_detail;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.model.DynamicImpl;

//动态详情
public class DynamicDetailPresenter implements DynamicDetailContract.Presenter {
    /**
     * Set once in the constructor, and every callback below calls into it when a response arrives.
     */
    private DynamicDetailContract.View mView;

    DynamicDetailPresenter(DynamicDetailContract.View mView) {
        this.mView = mView;
        // The View gets its presenter just by constructing this object, because the presenter
        // registers itself here.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * 删除评论
     */
    @Override
    public void deleteComment(String commentSn) {
        DynamicImpl policeManagerImpl = new DynamicImpl();
        policeManagerImpl.deleteComment(commentSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.deleteCommentSuccend();
            }
        });
    }

    /**
     * 删除动态
     */
    @Override
    public void deleteDynamic(String dynamicSn) {
        DynamicImpl policeManagerImpl = new DynamicImpl();
        policeManagerImpl.deleteDynamic(dynamicSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.deleteDynamicSuccend();
            }
        });
    }

    @Override
    public void getCommentList(String dynamicSn) {
        DynamicImpl policeManagerImpl = new DynamicImpl();
        // The page is read from the view when the call starts, so the view must update its page
        // counter before calling getCommentList.
        policeManagerImpl.getCommentList(dynamicSn, mView.page(), new BaseCallback<CommentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CommentBean commentBean) {
                // Only commentBean.data reaches the view; the surrounding wrapper is dropped.
                mView.setCommentListData(commentBean.data);
            }
        });
    }

    @Override
    public void getDynamicDetail(String sn) {
        DynamicImpl policeManagerImpl = new DynamicImpl();
        policeManagerImpl.dynamicDetail(sn, new BaseCallback<DynamicDetailBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(DynamicDetailBean dynamicDetailBean) {
                mView.setData(dynamicDetailBean.data);
            }
        });
    }

    @Override
    public void releaseComment(String dynamicSn, String content) {
        DynamicImpl dynamicImpl = new DynamicImpl();
        dynamicImpl.releaseComment(dynamicSn, content, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.releaseCommentSuccend();
            }
        });
    }

    @Override
    public void setFabulousDynamic(String type, String dynamicSn, String dynamicType) {
        DynamicImpl dynamicImpl = new DynamicImpl();
        dynamicImpl.setFabulousDynamic(type, dynamicSn, dynamicType, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                // The original type argument is passed back, so the view learns whether a like or
                // an unlike succeeded without reading baseBean.
                mView.setFabulousDynamicSuccend(type);
            }
        });
    }


}
