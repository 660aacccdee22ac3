/*
 * Implements the notice and message model: each method builds a new DataSource, starts one request
 * with its arguments and adapts the Retrofit callback to a BaseCallback. All six methods share one
 * mapping. A transport failure becomes onError with the network hint, a parsed body with code 200
 * becomes onSucceed, and everything else becomes onError. No state is kept between calls, so
 * requests can be issued in any order.
 */
package com.android.dongfangzhizi.model.message_notice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.android.dongfangzhizi.bean.OrgHomeBean;
import com.android.dongfangzhizi.datasource.DataSource;

import retrofit2.Call;
import retrofit2.Response;

public class  MessageNoticeImpl implements MessageNoticeModel {

    @Override
    public void allRead(String token, final BaseCallback<BaseBean> callback) {
        new DataSource().allRead(token, new retrofit2.Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // The error text is built from the throwable's message around the network-settings
                // hint, and every failure handler in this class uses the same form.
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseBean> call, retrofit2.Response<BaseBean> response) {
                BaseBean body = response.body();
                // The null check comes first so that getCode is never called on a missing body; a
                // body with any code other than 200 takes the else branch, the same as a missing
                // body.
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    // Without a body only the HTTP reason phrase is passed on, with no status
                    // code; for example, a 404 reply yields Not Found. Otherwise the server's msg
                    // field is passed on.
                    callback.onError(body == null ? response.message() : body.msg);
                }
            }
        });
    }

    @Override
    public void createNotice(String title, String content, String target, String type, final BaseCallback<BaseBean> callback) {
        // The four notice fields are sent as given, without a token; none is checked here, so
        // empty or null values reach the data source unchanged.
        new DataSource().createNotice(title, content, target, type, new retrofit2.Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseBean> call, retrofit2.Response<BaseBean> response) {
                BaseBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body == null ? response.message() : body.msg);
                }
            }
        });
    }

    @Override
    public void deleteNotice(String id, final BaseCallback<BaseBean> callback) {
        // The id is forwarded as a string with no validation, and success still depends on the
        // body code being 200.
        new DataSource().deleteNotice(id, new retrofit2.Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseBean> call, retrofit2.Response<BaseBean> response) {
                BaseBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body == null ? response.message() : body.msg);
                }
            }
        });
    }

    @Override
    public void getExerciseNotice(String token, int page, final BaseCallback<ExerciseNoticeBean> callback) {
        // The page number is passed straight through; this class keeps no paging state, so the
        // caller has to track which page to request next.
        new DataSource().getExerciseNoticeList(token, page, new retrofit2.Callback<ExerciseNoticeBean>() {
            @Override
            public void onFailure(Call<ExerciseNoticeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ExerciseNoticeBean> call, retrofit2.Response<ExerciseNoticeBean> response) {
                ExerciseNoticeBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body == null ? response.message() : body.msg);
                }
            }
        });
    }

    @Override
    public void getNoticeList(String token, int page, final BaseCallback<NoticeBean> callback) {
        // This method follows the same paging contract as the exercise notices: each page is a
        // separate request with its own callback.
        new DataSource().getNoticeList(token, page, new retrofit2.Callback<NoticeBean>() {
            @Override
            public void onFailure(Call<NoticeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());

            }

            @Override
            public void onResponse(Call<NoticeBean> call, retrofit2.Response<NoticeBean> response) {
                NoticeBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body == null ? response.message() : body.msg);
                }
            }
        });
    }

    @Override
    public void getOrgHomeUrl(String schoolSn, final BaseCallback<OrgHomeBean> callback) {
        // Only the school serial is sent; unlike the list requests, no token and no page are
        // passed.
        new DataSource().getOrgHomeUrl(schoolSn, new retrofit2.Callback<OrgHomeBean>() {
            @Override
            public void onFailure(Call<OrgHomeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());

            }

            @Override
            public void onResponse(Call<OrgHomeBean> call, Response<OrgHomeBean> response) {
                OrgHomeBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body == null ? response.message() : body.msg);
                }
            }
        });


    }
}
