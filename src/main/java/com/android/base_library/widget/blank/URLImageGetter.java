/*
 * Supplies drawables for images in HTML text. Each image source is loaded as a bitmap with Glide
 * and scaled up to at least 54 pixels tall. The TextView is then refreshed so the text is laid out
 * again at the image's size.
 */
package com.android.base_library.widget.blank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class URLImageGetter implements Html.ImageGetter {

    Context context;
    private TextView textView;

    /**
     * Construct the URLImageGetter which loads images with Glide and refreshes
     * the text view once they are ready
     * 
     * @param html unused
     * @param c context used for loading
     * @param textView view to refresh
     */
    public URLImageGetter(String html, Context c, TextView textView) {
        super();
        this.context = c;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The empty placeholder is returned at once and filled in when Glide delivers the bitmap;
        // it draws nothing until then.
        final URLDrawable urlDrawable = new URLDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            
            @Override
            public void onResourceReady(Bitmap bitmap,
                    GlideAnimation<? super Bitmap> arg1) {
               
                float scale = 1;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // 高度不足54时放大图片
                if (height < 54) {
                    // Short images are scaled up with their aspect ratio kept: a 100x27 bitmap
                    // gets scale 2.0 and becomes 200x54, while taller images keep scale 1.
                    scale = (float) (54.0 / height);
                }
                // 指定高度来调整图片的宽度和高度
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                        height, matrix, true);// 设置图片
                urlDrawable.bitmap = resizeBitmap;
                // Bounds must match the scaled bitmap, since the text layout sizes the image span
                // from them.
                urlDrawable.setBounds(0, 0, resizeBitmap.getWidth(),
                        resizeBitmap.getHeight());
                textView.invalidate();
                // Re-setting the same text makes the TextView lay out again so the new bounds take
                // effect; invalidate alone only redraws.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

}
