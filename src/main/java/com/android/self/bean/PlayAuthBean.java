package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 按 mediaId 取到的播放凭证。键沿用 VOD 接口的大写名字 PlayAuth。
 */
public class PlayAuthBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String PlayAuth;

        public String getPlayAuth() {
            return PlayAuth;
        }
    }
}
