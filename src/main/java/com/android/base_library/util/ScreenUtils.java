/*
 * Reads the default display's width or height in pixels through the application context's
 * WindowManager. It also tells whether an x coordinate lies left or right of the screen's
 * horizontal midpoint.
 */
package com.android.base_library.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关辅助类
 */
public final class ScreenUtils {

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     */
    public static int getWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     */
    public static int getHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("ConstantConditions") WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 判断x是否在屏幕的左边
     *
     * @param activity activity
     * @param x        左边位置
     */
    public static boolean isInLeft(Context activity, int x) {
        int width = getWidth(activity);
        // The midpoint uses integer division. On a 1080 px wide screen the midpoint is 540, so
        // x=539 counts as left, and x=540 is neither left nor right.
        return x < width / 2;
    }

    /**
     * 判断x是否在屏幕的右边
     *
     * @param activity activity
     * @param x        横向位置
     */
    public static boolean isInRight(Context activity, int x) {
        int width = getWidth(activity);
        // A strict comparison against the same midpoint, so x equal to width / 2 returns false
        // from both isInLeft and isInRight.
        return x > width / 2;
    }

}
