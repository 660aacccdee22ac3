/*
 * Glide transformation that redraws each bitmap at its own size, drawing only inside a rounded
 * rectangle.
 */
package com.android.base_library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换，圆角半径 5dp（与 RoundCornerImageView 的默认值一致）；放在 CenterCrop 之后使用
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final int RADIUS_DP = 5;
    private final float radius;

    public GlideRoundTransform(Context context) {
        super(context);
        // The radius is in pixels: 5dp on a density-3 screen is 15px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a pooled bitmap of the same size when Glide has one, and allocates one otherwise.
        // outWidth and outHeight are not used, so the output keeps the input's size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius goes into the cache key, so screens of different density do not share
        // cached results.
        return getClass().getName() + Math.round(radius);
    }
}
