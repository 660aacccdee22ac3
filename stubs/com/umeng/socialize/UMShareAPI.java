// Stand-in for Umeng share (com.umeng.socialize, not served here): sharing is not available, so there is nothing to release.
package com.umeng.socialize;

import android.content.Context;

import com.umeng.commonsdk.service.UMGlobalContext;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        // Records the application context for ContextUtil if the common SDK has none yet.
        UMGlobalContext.getAppContext(context);
        return INSTANCE;
    }

    public void release() {
    }
}
