/*
 * Contract for the feed's network operations. Each one is asynchronous: it returns at once and
 * reports through BaseCallback's onSucceed or onError. DynamicImpl implements it on top of
 * DataSource.
 */
package com.android.school_dynamics.model;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.bean.DynamicsBean;

public interface DynamicModel {

    void createDynamic(String type,String media,String content,String category,String image,String class_sn,BaseCallback<BaseBean> callback);

    void deleteComment(String comment_sn, BaseCallback<BaseBean> callback);

    void deleteDynamic(String sn,BaseCallback<BaseBean> callback);

    void dynamicDetail(String sn,BaseCallback<DynamicDetailBean> callback);

    /**
     * In DynamicImpl, page selects one page of 20 comments.
     */
    void getCommentList(String data_sn,int page,BaseCallback<CommentBean> callback);

    /**
     * In DynamicImpl, a null class_sn or category is left out of the request.
     */
    void getSchoolDynamic(String category, int page, String class_sn,BaseCallback<DynamicsBean> callback);

    void releaseComment(String content, String data_sn, BaseCallback<BaseBean> callback);

    /**
     * In DynamicImpl, status goes into the request path rather than a form field, and category is
     * sent as a form field.
     */
    void setFabulousDynamic(String status, String data_sn, String category,BaseCallback<BaseBean> callback);
}
