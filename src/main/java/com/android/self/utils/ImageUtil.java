/*
 * Renders views into bitmaps and writes bitmaps out as JPEG files. getViewBp and
 * loadBitmapFromView both end in drawView, which paints white and then the view onto a new
 * ARGB_8888 bitmap. loadBitmapFromView first measures and lays out a view that has no size yet.
 * convertBitmap2Jpg flattens a bitmap onto white and passes it to compressImageToFile at quality
 * 100.
 */
package com.android.self.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 View 画成 Bitmap、把 Bitmap 存成 JPEG 文件。
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /**
     * 把 View 当前的样子画成一张图（View 需已完成布局）。透明的地方铺白色，存成 JPEG 时不会变黑。
     */
    public static Bitmap getViewBp(View view) {
        return drawView(view);
    }

    /**
     * 同 {@link #getViewBp(View)}，但 View 还没布局（宽高为 0）时先按内容测量、布局一次再画。
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // A size of 0 with UNSPECIFIED puts no limit on the view, so it measures to its
            // content's own size.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return drawView(view);
    }

    private static Bitmap drawView(View view) {
        // Bitmap.createBitmap rejects a width or height of 0, so an unlaid 0×0 view gives a 1×1
        // white bitmap instead.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 以 JPEG 格式、给定质量（0-100）写入 file，父目录不存在时先创建，已有的文件会被覆盖。
     */
    public static void compressImageToFile(Bitmap bitmap, int quality, File file) {
        if (bitmap == null || file == null) {
            return;
        }
        // getParentFile is null for a bare file name, so there is then no directory to create.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes the stream on success and on failure. An IOException is only
        // logged, so callers get no error back and the file may be partly written.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "compressImageToFile " + file, e);
        }
    }

    /**
     * 把（可能带透明的）图片铺在白底上，存成最高质量的 JPEG。
     */
    public static void convertBitmap2Jpg(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        // The copy has the source's size, so drawing the source at (0,0) covers it exactly.
        Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(opaque);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        compressImageToFile(opaque, 100, file);
        // Only the temporary copy is recycled here; the caller's bitmap stays usable and stays the
        // caller's to free.
        opaque.recycle();
    }
}
