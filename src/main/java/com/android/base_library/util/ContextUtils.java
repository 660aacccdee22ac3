package com.android.base_library.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context 辅助类
 */
public class ContextUtils {

    /**
     * True when the context can no longer show a dialog: null, or (after unwrapping any
     * ContextWrapper) an Activity that is finishing or destroyed. Other contexts count as alive.
     */
    public static boolean isContextFinishing(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
