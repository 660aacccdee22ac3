/*
 * Pairs the dynamic-detail presenter with its view. The view asks for work through Presenter, and
 * the presenter answers through View, either with a success callback or with showMsg.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;

public interface ClassDynamicDetailContract {
    /**
     * Every method starts one asynchronous request; its result comes back only through a View
     * callback.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取动态数据
         */
        void getDynamicDetail(String sn);

        /**
         * 获取评论数据
         */
        void getCommentList(String type);

        /**
         * 点赞动态
         *
         * @param commst_flag 1 点赞，0 取消点赞
         * @param dis         动态 sn
         * @param type        类型，如 feed
         */
        void setFabulousDynamic(String commst_flag, String dis, String type);

        /**
         * 发表评论
         */
        void releaseComment(String content, String feed_address);

        /**
         * 删除动态
         */
        void deleteDynamic(String feed_address);

        /**
         * 删除评论
         */
        void deleteComment(String feed_address);
    }

    /**
     * Each success callback matches one Presenter request, and showMsg is the shared failure path
     * for all of them.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 设置数据
         */
        void setData(DynamicDetailBean.DataBean bean);

        /**
         * 显示信息
         */
        void showMsg(String message);

        /**
         * 页码
         */
        int page();

        /**
         * 点赞成功
         */
        void setFabulousDynamicSuccend(String commst_flag);

        /**
         * 设置评论数据
         */
        void setCommentListData(CommentBean.DataBean bean);

        /**
         * 评论成功
         */
        void releaseCommentSuccend();

        /**
         * 删除动态成功
         */
        void deleteDynamicSuccend();

        /**
         * 删除评论成功
         */
        void deleteCommentSuccend();
    }
}
