/*
 * Image view that clips its drawing to a centred circle, can cut a round hole in the middle, and
 * can draw border rings. It spins itself by calling setRotation from an RxJava interval that fires
 * every 20 ms on the main thread, moving a running angle by speed/3 degrees while canRotate is
 * true. onMeasure sets the size and radius that onDraw uses, and attach, detach and release
 * control whether the interval subscription is live.
 */
package com.android.base_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.android.base_library.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * desc  : 可以定时旋转的圆形ImageView
 */
public class RotateRoundImageView extends AppCompatImageView {

    private Timer timer;
    private int width, height;
    private RotateDirection rotateDirection;
    private RotateSpeed speed;
    private boolean canRotate;


    private Paint mPaint;
    private Path outPath;
    private Path centerPath;
    /**
     * Running rotation angle in degrees; it is never wrapped to 0..360, and setRotation receives
     * it as it is.
     */
    private float degrees;
    private int radius;
    private int outBorderColor;
    private float outBorderWidth;
    private float centerBorderWidth;
    private int centerBorderColor;
    private float centerRadius;
    private Disposable subscribe;
    private boolean detached;

    public RotateRoundImageView(Context context) {
        this(context, null);
    }

    public RotateRoundImageView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs runs before init because the first tick reads speed and rotateDirection.
     */
    public RotateRoundImageView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();

    }

    private void init() {
        // The tick runs while the view is attached, even while canRotate is false. Detaching
        // pauses it until the view is attached again; release() stops it for good.
        startRotate();
        outPath = new Path();
        centerPath = new Path();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
    }

    private void startRotate() {
        subscribe = Observable.interval(20, TimeUnit.MILLISECONDS)//20ms
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            if (canRotate) {
                                // Degrees per 20 ms tick: MIDDLE gives 3/3 = 1, which is 50
                                // degrees a second and one full turn in 7.2 s; SLOWEST gives 1/3
                                // and FASTEST gives 5/3 per tick.
                                float v = speed.val / 3f;
                                // Anything other than CW, including null, turns the angle the
                                // other way.
                                if (rotateDirection == RotateDirection.CW) degrees = degrees + v;
                                else degrees = degrees - v;
                                setRotation(degrees);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RotateRoundImageView);
        centerRadius = typedArray.getDimension(R.styleable.RotateRoundImageView_center_radius, 0);
        // Defaults are rotation on, speed value 3 (MIDDLE), border widths 0 so no rings are drawn,
        // and direction value 0 (CW).
        canRotate = typedArray.getBoolean(R.styleable.RotateRoundImageView_rotate, true);
        speed = RotateSpeed.get(typedArray.getInt(R.styleable.RotateRoundImageView_rotate_speed, 3));
        outBorderColor = typedArray.getColor(R.styleable.RotateRoundImageView_out_border_color, -1);
        outBorderWidth = typedArray.getDimension(R.styleable.RotateRoundImageView_out_border_width, 0);
        centerBorderColor = typedArray.getColor(R.styleable.RotateRoundImageView_center_border_color, -1);
        centerBorderWidth = typedArray.getDimension(R.styleable.RotateRoundImageView_center_border_width, 0);
        int integer = typedArray.getInt(R.styleable.RotateRoundImageView_rotate_direction, 0);
        rotateDirection = RotateDirection.get(integer);
        typedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        outPath.reset();
        centerPath.reset();
        // width/2 and height/2 are integer divisions, so a 201-pixel width puts the centre at
        // x=100.
        outPath.addCircle(width / 2, height / 2, radius, Path.Direction.CW);
        centerPath.addCircle(width / 2, height / 2, centerRadius, Path.Direction.CW);
        canvas.clipPath(outPath);//将裁剪区域设定为圆
        // DIFFERENCE removes the inner circle from the clip, leaving a ring of image between
        // centerRadius and radius.
        if (centerRadius > 0) canvas.clipPath(centerPath, Region.Op.DIFFERENCE);//裁剪中心
        super.onDraw(canvas);
        // Borders are drawn after the image so they sit on top. With radius 50 and width 4, the
        // outer ring is stroked at 48 and covers 46 to 50.
        if (outBorderWidth > 0) {
            mPaint.setColor(outBorderColor);
            mPaint.setStrokeWidth(outBorderWidth);
            //外圈的直径应该是 width == radius*2  ， 再减去线的半宽，保证线的整体在图片范围内
            canvas.drawCircle(width / 2, height / 2, radius - outBorderWidth / 2f, mPaint);
        }
        // With centerRadius 20 and width 4, the inner ring is stroked at 22 and covers 20 to 24,
        // just outside the hole.
        if (centerBorderWidth > 0) {
            mPaint.setColor(centerBorderColor);
            mPaint.setStrokeWidth(centerBorderWidth);
            //中心圈的半径加上线的半宽，保证线画在裁剪掉的中心区域之外
            canvas.drawCircle(width / 2, height / 2, centerRadius + centerBorderWidth / 2f, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The circle fits the shorter side, so a 200x100 view gets radius 50.
        radius = Math.min(width, height) / 2;//得到半径
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // detached is true only when a live subscription was disposed on detach. The first attach,
        // which already has the constructor's subscription, therefore starts nothing new, and
        // nothing restarts after release.
        if (detached) {
            detached = false;
            startRotate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            detached = true;
        }
    }

    /**
     * 停止旋转的定时订阅
     */
    public void release() {
        try {
            // Clearing detached keeps a later attach from starting the tick again.
            detached = false;
            if (subscribe != null && !subscribe.isDisposed()) subscribe.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    enum RotateDirection {

        CW(0),
        CCW(1);

        int val;

        RotateDirection(int val) {
            this.val = val;
        }

        /**
         * Any value other than 1, such as 7, maps to CW.
         */
        static RotateDirection get(int val) {
            switch (val) {
                case 1:
                    return CCW;
                case 0:
                default:
                    return CW;
            }
        }
    }

    enum RotateSpeed {

        SLOWEST(1),
        SLOW(2),
        MIDDLE(3),
        FAST(4),
        FASTEST(5);

        int val;

        RotateSpeed(int val) {
            this.val = val;
        }

        /**
         * Values outside 1 to 5, such as 0, map to MIDDLE.
         */
        static RotateSpeed get(int val) {
            switch (val) {
                case 1:
                    return SLOWEST;
                case 2:
                    return SLOW;
                case 4:
                    return FAST;
                case 5:
                    return FASTEST;
                case 3:
                default:
                    return MIDDLE;
            }
        }
    }

    /**
     * The setters only change fields that the next tick reads, so a new speed or direction takes
     * effect within 20 ms.
     */
    public void setRotateDirection(RotateDirection rotateDirection) {
        this.rotateDirection = rotateDirection;
    }

    public void setSpeed(RotateSpeed speed) {
        this.speed = speed;
    }

    /**
     * false freezes the image at its current angle. The interval keeps running, and rotation
     * resumes from that angle when this is set back to true.
     */
    public void setCanRotate(boolean canRotate) {
        this.canRotate = canRotate;
    }
}
