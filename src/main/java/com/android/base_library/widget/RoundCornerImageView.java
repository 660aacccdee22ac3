/*
 * ImageView that clips every draw to a rounded rectangle covering the whole view, with the same
 * corner radius on both axes. The radius comes from the corner_size attribute or setCornerSize and
 * is passed through ViewUtils.dip2px on each draw.
 */
package com.android.base_library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.base_library.R;
import com.android.base_library.application.MyApplication;
import com.android.base_library.util.ViewUtils;

/**
 * desc  : 圆角的ImageView
 */
@SuppressLint("AppCompatCustomView")
public class RoundCornerImageView extends ImageView {

    private Context mContext;
    //圆角大小
    private int cornerSize;

    public RoundCornerImageView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyleAttr, 0);
        // Read with getInt, so the attribute is a plain number, default 5, not a dimension.
        cornerSize = typedArray.getInt(R.styleable.RoundCornerImageView_corner_size, 5);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // The clip is rebuilt from the current width and height on each draw, so resizing needs no
        // extra bookkeeping.
        path.addRoundRect(new RectF(0, 0, w, h),
                ViewUtils.dip2px(MyApplication.getAppInstance(), cornerSize),
                ViewUtils.dip2px(MyApplication.getAppInstance(), cornerSize),
                Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * 设置圆角大小
     *
     * @param cornerSize 圆角大小
     */
    public void setCornerSize(int cornerSize) {
        // Does not invalidate, so the new size shows on the next draw.
        this.cornerSize = cornerSize;
    }


}
