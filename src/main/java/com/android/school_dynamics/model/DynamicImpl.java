/*
 * Implements DynamicModel by turning each Retrofit callback into the app's BaseCallback using a
 * single success rule: the body parsed and its code is 200. Every method builds a fresh
 * DataSource, passes its arguments straight through, and reports once per request through either
 * onSucceed or onError. Error text is the body's msg when the server replied with another code,
 * "<status> <reason>" when no body parsed, or the exception message followed by a
 * check-your-network hint when the call failed. The eight methods repeat the same handler bodies,
 * so any change to the rule has to be made in each of them.
 */
package com.android.school_dynamics.model;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.bean.DynamicsBean;
import com.android.school_dynamics.datasource.DataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields; all state lives in the per-call DataSource and the anonymous callbacks.
 */
public class DynamicImpl implements DynamicModel {
    @Override
    public void createDynamic(String type, String media, String content, String category, String image, String class_sn, BaseCallback<BaseBean> callback) {
        // A new DataSource, and with it a new service proxy, is built for each call; nothing is
        // cached between requests.
        new DataSource().createSchoolDynamic(type, media, content, category, image, class_sn, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // body() is null when the HTTP status is not 2xx or the body is empty, and the
                // null check sends both cases to onError.
                BaseBean baseBean = response.body();
                // A 2xx reply still fails unless the app-level code is 200; for example, HTTP 200
                // with code 401 calls onError with the server's msg.
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    // With no body, the message falls back to the status line, so a 404 gives "404
                    // Not Found"; with a body, msg is passed on as is, even when it is null.
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Covers transport and parsing failures. A null exception message becomes "" so
                // the text never begins with "null"; a message of "timeout" yields
                // "timeout请检查网络设置", with no separator.
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void deleteComment(String comment_sn, BaseCallback<BaseBean> callback) {
        // Same success and error handling as createDynamic; DataSource adds the "DELETE" value for
        // _method.
        new DataSource().deleteComment(comment_sn, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void deleteDynamic(String sn, BaseCallback<BaseBean> callback) {
        // Success again requires a parsed body with code 200; a non-2xx reply surfaces as the
        // status line.
        new DataSource().deleteDynamic(sn, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void dynamicDetail(String sn, BaseCallback<DynamicDetailBean> callback) {
        // onSucceed receives the whole bean, so callers read .data themselves and must handle a
        // null data field.
        new DataSource().dynamicDetail(sn, new Callback<DynamicDetailBean>() {
            @Override
            public void onResponse(Call<DynamicDetailBean> call, Response<DynamicDetailBean> response) {
                DynamicDetailBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<DynamicDetailBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getCommentList(String data_sn, int page, BaseCallback<CommentBean> callback) {
        // page is passed through unchecked; the page size comes from DataSource.
        new DataSource().getCommentList(data_sn, page, new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                CommentBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getSchoolDynamic(String category, int page, String class_sn, BaseCallback<DynamicsBean> callback) {
        // A null class_sn or category is left out of the query; the split between onSucceed and
        // onError is the same as in the other methods.
        new DataSource().getSchoolDynamic(category, page, class_sn, new Callback<DynamicsBean>() {
            @Override
            public void onResponse(Call<DynamicsBean> call, Response<DynamicsBean> response) {
                DynamicsBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<DynamicsBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void releaseComment(String content, String data_sn, BaseCallback<BaseBean> callback) {
        // There is no category parameter here; DataSource always sends "feed".
        new DataSource().releaseComment(content, data_sn, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void setFabulousDynamic(String status, String data_sn, String category, BaseCallback<BaseBean> callback) {
        // status becomes part of the URL path, so its value selects the endpoint; the reply is
        // judged by the same code-200 rule.
        new DataSource().setFabulousDynamic(status, data_sn, category, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean == null ? response.code() + " " + response.message() : baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

}
