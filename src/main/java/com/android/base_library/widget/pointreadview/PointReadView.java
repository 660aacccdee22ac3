/*
 * Draws reading areas over a textbook page image and turns taps into area callbacks. Each area is
 * mapped by mapToView: it is scaled by the drawable's bounds over the real size, run through the
 * image matrix and shifted by padding. Both onDraw and onTouchEvent use mapToView and share one
 * scratch RectF. Nothing is drawn or hit until setRealSize gives a positive width and height and
 * showPointArea is on. Each setter calls invalidate, so the next draw reflects the change.
 */
package com.android.base_library.widget.pointreadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 点读页：显示课本页图片，点读区域用原图像素坐标给出（setRealSize 给原图宽高）。
 * 区域显示时（setShowPointArea(true)）画出各区域的边框，当前区域填充高亮，点中某个区域时回调其序号。
 */
public class PointReadView extends AppCompatImageView {

    /**
     * Holds a copy of the areas given to setReadAreaList, so later changes to the caller's list do
     * not show until it is set again.
     */
    private final List<ReadArea> readAreaList = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float realWidth;
    private float realHeight;
    private boolean showPointArea;
    /**
     * Starts at -1, so nothing is highlighted until a tap or setCurrentSelected; setReadAreaList
     * does not reset it, so a new list highlights the same index.
     */
    private int currentSelected = -1;
    private PointClickListener pointClickListener;

    public PointReadView(Context context) {
        this(context, null);
    }

    public PointReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2dp converted by display density, for example 2 × 3.0 = 6px on a density-3
        // screen.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#FF9800"));
        selectedPaint.setStyle(Paint.Style.FILL);
        // The same orange as the border with alpha 0x40, about a quarter opaque, so the image
        // shows through the highlight.
        selectedPaint.setColor(Color.parseColor("#40FF9800"));
    }

    /**
     * 原图的像素宽高，点读区域的坐标以它为准
     */
    public void setRealSize(float realWidth, float realHeight) {
        this.realWidth = realWidth;
        this.realHeight = realHeight;
        invalidate();
    }

    public void setShowPointArea(boolean showPointArea) {
        this.showPointArea = showPointArea;
        invalidate();
    }

    public void setReadAreaList(List<ReadArea> list) {
        readAreaList.clear();
        if (list != null) {
            readAreaList.addAll(list);
        }
        invalidate();
    }

    public void setPointClickListener(PointClickListener pointClickListener) {
        this.pointClickListener = pointClickListener;
    }

    /**
     * 高亮第 index 个区域（超出范围则不高亮）
     */
    public void setCurrentSelected(int index) {
        currentSelected = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showPointArea) {
            return;
        }
        for (int i = 0; i < readAreaList.size(); i++) {
            if (mapToView(readAreaList.get(i), rect)) {
                // The fill is drawn first so the border lies on top of it.
                if (i == currentSelected) {
                    canvas.drawRect(rect, selectedPaint);
                }
                canvas.drawRect(rect, borderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When areas are hidden, there is no listener or the list is empty, touches get the normal
        // ImageView handling.
        if (!showPointArea || pointClickListener == null || readAreaList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < readAreaList.size(); i++) {
                ReadArea area = readAreaList.get(i);
                // Areas are tested in list order and the loop stops at the first hit, so where two
                // overlap the earlier one wins; a tap outside every area is consumed with no
                // callback.
                if (mapToView(area, rect) && rect.contains(event.getX(), event.getY())) {
                    // The highlight is set before the listener runs, so the listener can move it
                    // with setCurrentSelected.
                    setCurrentSelected(i);
                    performClick();
                    pointClickListener.onPointClick(i, area);
                    break;
                }
            }
        }
        // Kept from ACTION_DOWN on, so the ACTION_UP of a tap arrives here.
        return true;
    }

    /**
     * Maps an area from original-image pixels to view coordinates, through the drawable's bounds
     * and the image matrix (so any scaleType works). The two corners may come in any order.
     * False when the original size is unknown.
     */
    private boolean mapToView(ReadArea area, RectF out) {
        // Prevents dividing by zero below; while the size is unset, areas are neither drawn nor
        // hit.
        if (realWidth <= 0 || realHeight <= 0) {
            return false;
        }
        out.set(Math.min(area.getStartX(), area.getStopX()), Math.min(area.getStartY(), area.getStopY()),
                Math.max(area.getStartX(), area.getStopX()), Math.max(area.getStartY(), area.getStopY()));
        Drawable drawable = getDrawable();
        Rect bounds = drawable == null ? null : drawable.getBounds();
        if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
            // Example: a 2000×1000 original shown through a drawable with 1000×500 bounds gives
            // 0.5 on each axis, so area (200,100)-(600,300) becomes (100,50)-(300,150) before the
            // image matrix places it in the view.
            scale(out, bounds.width() / realWidth, bounds.height() / realHeight);
            getImageMatrix().mapRect(out);
        } else {
            // Without usable drawable bounds, the area is stretched over the content box between
            // the paddings, ignoring scaleType.
            scale(out, (getWidth() - getPaddingLeft() - getPaddingRight()) / realWidth,
                    (getHeight() - getPaddingTop() - getPaddingBottom()) / realHeight);
        }
        // Padding is added in both branches because the image matrix and the content box are both
        // measured from inside the padding.
        out.offset(getPaddingLeft(), getPaddingTop());
        return true;
    }

    private static void scale(RectF r, float sx, float sy) {
        r.set(r.left * sx, r.top * sy, r.right * sx, r.bottom * sy);
    }
}
