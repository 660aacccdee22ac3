/*
 * Lets a TextView be dragged by finger inside a bounded area. onTouchEvent keeps the last raw
 * screen position between events and moves the view by each delta through setX/setY, clamped by
 * clamp. A press that never moved is turned into a click on release. screenWidth and screenHeight
 * come only from their setters and stay 0 until called.
 */
package com.android.self.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 可以用手指拖动的文字。拖动范围是左上角 (0,0) 到 screenWidth × screenHeight 的区域（通常是它所在的图片区域），
 * 文字不会被拖出这个区域；范围还没设（为 0）时不做限制。
 */
@SuppressLint("AppCompatCustomView")
public class MoveTextView extends TextView {

    private int screenWidth;
    private int screenHeight;
    private float lastRawX;
    private float lastRawY;
    private boolean moved;

    public MoveTextView(Context context) {
        super(context);
    }

    public MoveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event.getX is relative to this view,
                // which itself moves during the drag and would distort the deltas.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                moved = false;
                // Returning true on DOWN claims the gesture, so the MOVE and UP events that follow
                // are delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                if (dx != 0 || dy != 0) {
                    moved = true;
                    // For example, with area 500, width 100, getX 380 and dx 50, 430 is clamped to
                    // 400, which keeps the right edge at 500.
                    setX(clamp(getX() + dx, screenWidth, getWidth()));
                    setY(clamp(getY() + dy, screenHeight, getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Any non-zero movement, even a fraction of a pixel, cancels the click; there is
                // no touch-slop threshold.
                if (!moved) {
                    performClick();
                }
                return true;
            // CANCEL and other actions go to TextView. moved is left as it is and reset on the
            // next DOWN.
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 把坐标限制在 [0, area - size]；area 还没设（为 0）时原样返回。
     */
    private static float clamp(float value, int area, int size) {
        if (area <= 0) {
            return value;
        }
        // If the view is larger than the area, max becomes 0 and the view is pinned to the origin.
        float max = Math.max(area - size, 0);
        return Math.min(Math.max(value, 0), max);
    }
}
