/*
 * Wraps one Context to build a timestamped cache-file Uri, to read colors and drawables through
 * the call that suits the running API level, and to build android.resource Uris from resource ids.
 * Every method reads from the same stored Context.
 */
package com.android.self.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import java.io.File;

public class ResourceHelper {
    private Context mContext;

    public ResourceHelper(Context context) {
        mContext = context;
    }

    private File getCacheDir() {
        File externalStorageDir = mContext.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if (externalStorageDir == null) {
            return mContext.getCacheDir();
        }
        return externalStorageDir;
    }

    public Uri generateProfileImageUri() {
        File directory = getCacheDir();
        // The name comes from the current millisecond, so two calls within the same millisecond
        // produce the same Uri; the file itself is not created here.
        String fileName = String.format("tmp_%s.jpg", System.currentTimeMillis());
        File file = new File(directory.getPath(), fileName);
        return Uri.fromFile(file);
    }

    public int getColor(@ColorRes int id) {
        // Before API 23 the Resources call is used, which resolves the color without the context
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mContext.getColor(id);
        }
        return mContext.getResources().getColor(id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return mContext.getDrawable(id);
        }
        return mContext.getResources().getDrawable(id);
    }

    public Uri getDrawableUri(@DrawableRes int id) {
        Resources resources = mContext.getResources();

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + resources.getResourcePackageName(id)
                + '/' + resources.getResourceTypeName(id)
                + '/' + resources.getResourceEntryName(id));
    }
}
