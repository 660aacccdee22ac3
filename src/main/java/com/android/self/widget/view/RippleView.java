/*
 * Draws RING_COUNT filled circles whose radius and alpha are computed from SystemClock uptime on
 * every draw, so no animation state is stored. Each onDraw requests the next frame, which keeps
 * the loop going for as long as the system keeps drawing the view.
 */
package com.android.self.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音时话筒周围向外扩散的水波纹。只要可见就一直在动画，隐藏（GONE / INVISIBLE）后不再绘制，也就不再刷新。
 */
public class RippleView extends View {

    /**
     * 一圈波纹从中心扩散到边缘所用的时间。
     */
    private static final long PERIOD_MS = 1800;
    /**
     * 同时存在的圈数，彼此错开 PERIOD_MS / RING_COUNT。
     */
    private static final int RING_COUNT = 3;
    private static final int RIPPLE_COLOR = 0xFFF8A23C;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleView(Context context) {
        super(context);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(RIPPLE_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-dimension keeps the rings inside the shorter side. Before layout it is
        // 0, and returning here also skips the next-frame request.
        float maxRadius = Math.min(cx, cy);
        if (maxRadius <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < RING_COUNT; i++) {
            // 0..1：这一圈扩散到了哪里，越往外越透明
            float fraction = ((now + i * PERIOD_MS / RING_COUNT) % PERIOD_MS) / (float) PERIOD_MS;
            // Called after setColor, so it replaces the colour's full alpha. At fraction 0.44 this
            // gives (int)(128*0.56)=71.
            paint.setAlpha((int) (0x80 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
        postInvalidateOnAnimation();
    }
}
