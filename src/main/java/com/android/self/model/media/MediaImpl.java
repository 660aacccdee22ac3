/*
 * Requests upload auth for general media and for images, and play auth for a video, by delegating
 * to a new MediaDataSource on each call. Each handler reads the body and its isOk() flag inside a
 * try block. It then reports onSucceed with the bean, or onError with its msg, outside that block.
 * Transport failures append the network-settings text to the throwable's message.
 */
package com.android.self.model.media;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ImageUploadAuthBean;
import com.android.self.bean.PlayAuthBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.datasource.MediaDataSource;
import com.android.self.utils.upload.RequestUploadAuthData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaImpl implements MediaModel {

    @Override
    public void getUploadAuth(RequestUploadAuthData data, final BaseCallback<UploadAuthBean> callback) {
        new MediaDataSource().getUploadAuth(data, new Callback<UploadAuthBean>() {
            @Override
            public void onResponse(Call<UploadAuthBean> call, Response<UploadAuthBean> response) {
                UploadAuthBean bean;
                boolean ok;
                // Only the body read and isOk() sit in the try. A missing body therefore maps to
                // the network-settings message, while an exception thrown by the caller's
                // onSucceed or onError below is not swallowed by this catch.
                try {
                    bean = response.body();
                    ok = bean.isOk();
                } catch (Exception e) {
                    callback.onError("请检查网络设置");
                    return;
                }
                // bean is definitely assigned here because the catch branch returns, and ok holds
                // the single isOk() result.
                if (ok) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UploadAuthBean> call, Throwable t) {
                // The throwable's message has no null substitute, so it must be non-null for
                // concat to run.
                callback.onError(t.getMessage()
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getUploadAuthForImage(String extension, final BaseCallback<ImageUploadAuthBean> callback) {
        // The extension string is handed to the data source unchanged.
        new MediaDataSource().getUploadAuthForImage(extension, new Callback<ImageUploadAuthBean>() {
            @Override
            public void onResponse(Call<ImageUploadAuthBean> call, Response<ImageUploadAuthBean> response) {
                ImageUploadAuthBean bean;
                boolean ok;
                try {
                    bean = response.body();
                    ok = bean.isOk();
                } catch (Exception e) {
                    callback.onError("请检查网络设置");
                    return;
                }
                if (ok) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadAuthBean> call, Throwable t) {
                callback.onError(t.getMessage()
                        .concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getPlayAuth(String videoId, final BaseCallback<PlayAuthBean> callback) {
        // Same handling pattern as the upload requests, keyed by videoId.
        new MediaDataSource().getPlayAuth(videoId, new Callback<PlayAuthBean>() {
            @Override
            public void onResponse(Call<PlayAuthBean> call, Response<PlayAuthBean> response) {
                PlayAuthBean bean;
                boolean ok;
                try {
                    bean = response.body();
                    ok = bean.isOk();
                } catch (Exception e) {
                    callback.onError("请检查网络设置");
                    return;
                }
                if (ok) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<PlayAuthBean> call, Throwable t) {
                callback.onError(t.getMessage()
                        .concat("请检查网络设置"));
            }
        });
    }


}
