// Stand-in for Umeng share (com.umeng.socialize, not served here): WeChat is not reachable, so share() records what was shared and reports the result.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.commonsdk.service.UMGlobalContext;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** What was shared, one entry a share: the platform, then the text or the page's URL. */
    public static final List<String> SHARED = new ArrayList<>();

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
        SHARED.add(platform + " " + (web != null ? web.getUrl() : text));
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }
}
