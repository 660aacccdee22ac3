// Stand-in for EasyPopup (not served here): a PopupWindow whose content is inflated by apply() and placed relative to an anchor.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Subclasses set the content in initAttributes() and find their views in initViews(View, T).
 * showAtAnchorView gravities, as the callers use them: yGravity 0 centered on the anchor, 1 above,
 * 2 below, 3 tops aligned, 4 bottoms aligned; xGravity 0 centered, 1 left of the anchor, 2 right of
 * it, 3 left edges aligned, 4 right edges aligned.
 */
public abstract class BasePopup<T extends BasePopup> {

    private Context context;
    private PopupWindow popupWindow;
    private int layoutId;
    private int width;
    private int height;
    private boolean focusAndOutsideEnable = true;
    private float dimValue;

    protected BasePopup() {
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public T setContentView(int layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        return self();
    }

    /** Focusable, and a touch outside closes the popup. */
    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return self();
    }

    /** How much the window behind darkens while the popup shows, 0 (not at all) to 1. */
    public T setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return self();
    }

    protected void initAttributes() {
    }

    protected void initViews(View contentView, T popup) {
    }

    public T apply() {
        initAttributes();
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews(contentView, self());
        return self();
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : content.getMeasuredWidth();
        int h = height > 0 ? height : content.getMeasuredHeight();
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        // Offsets are from the anchor's bottom-left corner, where showAsDropDown puts the popup.
        int[] yOffsets = {-(anchorH + h) / 2, -(anchorH + h), 0, -anchorH, -h};
        int[] xOffsets = {(anchorW - w) / 2, -w, anchorW, 0, anchorW - w};
        int yOff = yGravity >= 0 && yGravity < yOffsets.length ? yOffsets[yGravity] : 0;
        int xOff = xGravity >= 0 && xGravity < xOffsets.length ? xOffsets[xGravity] : 0;
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
        if (dimValue > 0) {
            View container = content.getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) container.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = dimValue;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, lp);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
