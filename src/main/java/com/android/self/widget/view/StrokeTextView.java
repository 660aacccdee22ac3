/*
 * Draws outlined text by placing a second TextView, borderText, under this one. borderText uses a
 * stroke-style paint in the stroke color, and its text, measure, layout and layout params are kept
 * in step with this view. onDraw paints the outline first and then the normal text over it.
 */
package com.android.self.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.self.R;

/**
 * 带边框的TextView控件
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        this(context, null);


    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built from the same attributes so text size, font and padding match.
        borderText = new TextView(context, attrs);
        init(attrs);
    }

    public TextView borderText;

    /**
     * 初始化
     *
     * @param attrs 布局文件引用的属性集
     */
    public void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.strokeTextView);
        // Defaults: opaque white stroke, 4 pixels wide.
        int strokeColor = typedArray.getColor(R.styleable.strokeTextView_stroke_color, 0xffffffff);
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.strokeTextView_stroke_width, 4);

        typedArray.recycle();
        TextPaint paint = borderText.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(strokeColor);
        // Gravity is copied only here, so a later setGravity on this view does not reach
        // borderText.
        borderText.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so the normal fill covers its inner half.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // borderText gets the same bounds as this view.
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence currentText = borderText.getText();
        // The text is copied only when it differs, so borderText follows any setText, and
        // postInvalidate schedules a redraw with the new outline.
        if (currentText == null || !currentText.equals(getText())) {
            borderText.setText(getText());
            postInvalidate();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // borderText is measured with the same specs so its size matches this view.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

}
