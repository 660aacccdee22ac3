// Stand-in for the Aliyun VOD upload SDK (not served here): describes a video being uploaded.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
