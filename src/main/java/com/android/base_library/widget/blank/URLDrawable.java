package com.android.base_library.widget.blank;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * Placeholder that stays blank until its bitmap is filled in.
 */
public class URLDrawable extends BitmapDrawable {
	// the loaded bitmap; nothing is drawn until it is set
   protected Bitmap bitmap;

   @SuppressLint("WrongCall")
   @Override
   public void draw(Canvas canvas) {
       // draw the loaded bitmap, if any
       if (bitmap != null) {
           // Drawn unscaled at the canvas origin; the bounds only reserve space in the text
           // layout.
           canvas.drawBitmap(bitmap, 0, 0, getPaint());
       }
   }
}
