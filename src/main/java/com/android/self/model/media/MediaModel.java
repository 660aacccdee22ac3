/*
 * Asynchronous contract for media auth requests, each answered through BaseCallback. It covers
 * general uploads, images keyed by file extension, and playback keyed by video id.
 */
package com.android.self.model.media;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ImageUploadAuthBean;
import com.android.self.bean.PlayAuthBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.utils.upload.RequestUploadAuthData;

/**
 * @desc：多媒体
 */

public interface MediaModel {

    void getUploadAuth(RequestUploadAuthData data, BaseCallback<UploadAuthBean> callback);

    void getUploadAuthForImage(String extension, BaseCallback<ImageUploadAuthBean> callback);

    void getPlayAuth(String videoId, BaseCallback<PlayAuthBean> callback);

}
