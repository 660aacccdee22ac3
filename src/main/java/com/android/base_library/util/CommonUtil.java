/*
 * Static helpers that share no state: an MD5 hex digest, comma joining, saving a video frame as a
 * JPEG temp file, showing and hiding the soft keyboard, and detecting or hiding the navigation
 * bar. The keyboard and bar helpers act on the given activity's window.
 */
package com.android.base_library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 通用工具类：密码摘要、列表拼接、视频封面、软键盘和虚拟按键
 */
public class CommonUtil {

    /**
     * MD5 of the UTF-8 bytes of text, as 32 lowercase hex digits. Passwords are sent this way.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0..255, so each byte gives exactly
                // two digits: byte -1 becomes "ff", not "ffffffff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this is not expected;
            // wrapping it keeps the method free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Joins the items with commas and no trailing comma: ["a", "b"] gives "a,b", an empty list "".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 保存视频第一帧为jpg文件（作为视频封面上传）。文件建在临时目录（应用缓存目录）下；
     * 读不出画面或写入失败时返回null。
     */
    public static File saveBitmapFile(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            retriever.setDataSource(videoPath);
            // A bad path or an unreadable file makes setDataSource throw a RuntimeException, which
            // is caught below. A null frame is handled only after the retriever has been released.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // newer SDKs declare IOException here; nothing is left to free either way
            }
        }
        if (bitmap == null) {
            return null;
        }
        try {
            // Without a directory argument the file goes to the default temp directory; nothing
            // here deletes it later.
            File file = File.createTempFile("video_cover", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 90 on the 0..100 JPEG scale. Closing in finally releases the stream even
                // if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示软键盘：editText 先获取焦点再弹出键盘
     */
    public static void showInput(EditText editText, Context context) {
        // The view must also be focusable in touch mode, or requestFocus can fail on a touch
        // device and the keyboard has no target.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘（当前焦点所在窗口）
     */
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the keyboard
            // is hidden either way.
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否有虚拟按键：屏幕实际尺寸大于应用可用尺寸时，多出的部分就是导航栏
     */
    public static boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        // Real metrics include the navigation bar and the plain metrics exclude it. For example, a
        // real height of 2340 against a usable 2208 gives true. The width check covers a bar on
        // the side in landscape.
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    /**
     * 隐藏虚拟按键（沉浸式，从边缘滑动时临时显示）
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Laying out behind the bar avoids a jump when it hides. Sticky immersive mode makes an
        // edge swipe show the bar only briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
