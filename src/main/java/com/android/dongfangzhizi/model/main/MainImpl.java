/*
 * Implements the main-screen model: each call builds a new DataSource, starts one request and
 * adapts the Retrofit callback to the caller's BaseCallback. Both methods use the same mapping. A
 * transport failure becomes onError, a response without a parsed body becomes onError, and a body
 * whose own code is 200 becomes onSucceed. Each branch calls the BaseCallback exactly once.
 */
package com.android.dongfangzhizi.model.main;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.RedDotBean;
import com.android.dongfangzhizi.bean.UserAchBean;
import com.android.dongfangzhizi.datasource.DataSource;

import retrofit2.Call;

public class MainImpl implements MainModel {
    @Override
    public void getAchEvem(String token, final BaseCallback<UserAchBean> callback) {

        new DataSource().getAchEvem(token, new retrofit2.Callback<UserAchBean>() {
            @Override
            public void onFailure(Call<UserAchBean> call, Throwable t) {
                // A throwable without a message contributes an empty string, so the error text is
                // then just the network-settings hint.
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<UserAchBean> call, retrofit2.Response<UserAchBean> response) {
                UserAchBean body = response.body();
                // Retrofit leaves the body null for replies such as non-2xx ones, so the HTTP
                // status is reported instead; for example, a 500 reply with reason Internal Server
                // Error gives "500 Internal Server Error".
                if (body == null) {
                    callback.onError(response.code() + " " + response.message());
                    return;
                }
                // Success is judged by the code inside the body, not by the HTTP status; any other
                // code forwards the server's msg text.
                if (body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body.msg);
                }
            }
        });
    }

    @Override
    public void getRedDot(final BaseCallback<RedDotBean> callback) {
        new DataSource().getRedDot(new retrofit2.Callback<RedDotBean>() {
            @Override
            public void onFailure(Call<RedDotBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<RedDotBean> call, retrofit2.Response<RedDotBean> response) {
                RedDotBean body = response.body();
                if (body == null) {
                    callback.onError(response.code() + " " + response.message());
                    return;
                }
                if (body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body.msg);
                }
            }
        });
    }
}
