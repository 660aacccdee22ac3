/*
 * Declares the Retrofit endpoints for the school feed: list, detail, create and delete posts, page
 * through comments, post and delete comments, and toggle thumbs-up. Write calls are form-encoded
 * POSTs. The two delete calls also go out as POST and carry an _method field, which the caller
 * fills in. Each method only builds a Call, and nothing is sent until the caller enqueues or
 * executes it.
 */
package com.android.school_dynamics.api;

import com.android.base_library.BaseBean;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.bean.DynamicsBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Every argument is sent as a form field, and Retrofit leaves out any field whose value is
     * null.
     */
    @FormUrlEncoded
    @POST(value = "/api/feed/create")
    Call<BaseBean> createSchoolDynamic(@Field("type")String type,
                                       @Field("media")String media,
                                       @Field("content")String content,
                                       @Field("category")String category,
                                       @Field("image")String image,
                                       @Field("class_sn")String class_sn);

    /**
     * The request itself is a POST; DataSource supplies "DELETE" for _method.
     */
    @FormUrlEncoded
    @POST(value = "/api/social/comment/{comment_sn}")
    Call<BaseBean> deleteComment(@Path("comment_sn")String comment_sn,
                                 @Field("_method")String _method);

    @FormUrlEncoded
    @POST(value = "/api/feed/{sn}")
    Call<BaseBean> deleteDynamic(@Path("sn")String sn,
                                 @Field("_method")String _method);

    /**
     * Same path as deleteDynamic, but fetched with GET to read a single post.
     */
    @GET(value = "/api/feed/{sn}")
    Call<DynamicDetailBean> dynamicDetail(@Path("sn")String sn);

    /**
     * page and pageSize go in the query string; DataSource always passes 20 for pageSize.
     */
    @GET(value = "/api/social/comments/feed/{data_sn}")
    Call<CommentBean> getCommentList(@Path("data_sn")String data_sn,
                                     @Query("page")int page,
                                     @Query("pageSize")int pageSize);

    /**
     * Retrofit drops a null category or class_sn from the query string instead of sending it
     * empty.
     */
    @GET(value = "/api/feeds")
    Call<DynamicsBean> getSchoolDynamic(@Query("category") String category,
                                        @Query("page")int page,
                                        @Query("pageSize") int pageSize,
                                        @Query("class_sn")String class_sn);

    @FormUrlEncoded
    @POST(value = "/api/social/comment")
    Call<BaseBean> releaseComment(@Field("content")String content,
                                  @Field("category")String category,
                                  @Field("data_sn")String data_sn);

    /**
     * status is spliced into the path after "thumbsUp-", so its text selects the endpoint; for
     * example, status "x" with data_sn "42" posts to /api/social/thumbsUp-x/42.
     */
    @FormUrlEncoded
    @POST(value = "/api/social/thumbsUp-{status}/{data_sn}")
    Call<BaseBean> setFabulousDynamic(@Path("status")String status,
                                      @Path("data_sn")String data_sn,
                                      @Field("category")String category);
}
