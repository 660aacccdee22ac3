/*
 * Converts density-independent pixels to pixels.
 */
package com.android.base_library.util;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class ViewUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 同 dp2px
     */
    public static int dip2px(Context context, float dip) {
        return dp2px(context, dip);
    }
}
