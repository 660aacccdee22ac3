/*
 * Wraps the media authorization calls: upload authorization for a named file, upload authorization
 * for an image category, and play authorization for a video id. Each method enqueues its call so
 * the Retrofit Callback gets the response asynchronously.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.ImageUploadAuthBean;
import com.android.self.bean.PlayAuthBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.utils.upload.RequestUploadAuthData;

import retrofit2.Callback;

public class MediaDataSource {
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 上传视频（音频）授权
     */
    public void getUploadAuth(RequestUploadAuthData params, Callback<UploadAuthBean> callback) {
        // page and pagesize from the request object are sent along with fileName.
        apiService.getUploadAuth(params.page, params.pagesize, params.fileName).enqueue(callback);
    }

    /**
     * 上传图片
     */
    public void getUploadAuthForImage(String category, Callback<ImageUploadAuthBean> callback) {
        apiService.getUploadAuthForImage(category).enqueue(callback);
    }

    /**
     * 获取视频播放凭证
     */
    public void getPlayAuth(String video_id, Callback<PlayAuthBean> callback) {
        apiService.getPlayAuth(video_id).enqueue(callback);
    }

}
