package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 音视频上传（阿里云 VOD）的凭证。data 里的键沿用 VOD 接口返回的大写名字（VideoId、UploadAddress、UploadAuth），
 * 和 ImageUploadAuthBean 里的 STS 字段一样按原名映射。
 */
public class UploadAuthBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 上传后的媒体 id，提交录音 / 作品时作为文件标识。
         */
        private String VideoId;
        private String UploadAddress;
        private String UploadAuth;

        public String getVideoId() {
            return VideoId;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }
    }
}
