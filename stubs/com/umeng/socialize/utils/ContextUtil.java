// Stand-in for Umeng share (com.umeng.socialize, not served here): the application context, as recorded by the served Umeng common SDK.
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.commonsdk.service.UMGlobalContext;

public class ContextUtil {
    /**
     * UMConfigure.init (MyApplication.onCreate, before any activity) stores the application
     * context in UMGlobalContext; UMShareAPI.get and ShareAction fill it too if it is still empty.
     */
    public static Context getContext() {
        return UMGlobalContext.getAppContext();
    }
}
