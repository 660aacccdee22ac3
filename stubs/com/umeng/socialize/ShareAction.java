// Stand-in for Umeng share (com.umeng.socialize, not served here): WeChat is not reachable, so share() always reports an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.commonsdk.service.UMGlobalContext;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        UMGlobalContext.getAppContext(activity);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new UnsupportedOperationException(
                    "Sharing to " + platform + " is not available: this build has no Umeng share/WeChat SDK"));
        }
    }
}
