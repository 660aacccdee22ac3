/*
 * Holds the reply to both the image upload credential request and the background image request in
 * ApiService. The reply is a set of credentials with an expiration, plus the bucket, endpoint,
 * host and directory they apply to. All values are Strings with plain getters and setters.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

public class ImageUploadAuthBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String bucket;
        /**
         * Some fields begin with a capital letter and others do not. A name-based JSON mapper
         * matches keys exactly, so renaming any of these fields changes which key fills it.
         */
        private String AccessKeySecret;
        private String endPoint;
        /**
         * Kept as text, so any check against the current time must parse it first.
         */
        private String Expiration;
        private String AccessKeyId;
        private String SecurityToken;
        private String host;
        private String dir;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }
    }
}
