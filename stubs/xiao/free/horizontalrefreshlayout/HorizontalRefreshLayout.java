// Stand-in for HorizontalRefreshLayout (not served here): shows its child; dragging it past an end, or startAutoRefresh, starts a side's refresh.
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    /** Header views by side: 0 left, 1 right. */
    private final View[] headers = new View[2];
    private final int touchSlop;
    /** How far (px) the content must follow a drag for the release to start a refresh. */
    private final float triggerDistance;
    private RefreshCallBack callback;
    private boolean refreshing;
    private float downX;
    private float downY;
    private int dragSide = -1;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 48 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshHeader(RefreshHeader header, int side) {
        if (headers[side] != null) {
            removeView(headers[side]);
        }
        View view = header.getView(this);
        view.setVisibility(GONE);
        addView(view);
        headers[side] = view;
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.callback = callback;
    }

    /** Starts refreshing the side (0 left, 1 right) unless a refresh is already running. */
    public void startAutoRefresh(int side) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (headers[side] != null) {
            headers[side].setVisibility(VISIBLE);
        }
        if (callback != null) {
            if (side == LEFT) {
                callback.onLeftRefreshing();
            } else {
                callback.onRightRefreshing();
            }
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        for (View header : headers) {
            if (header != null) {
                header.setVisibility(GONE);
            }
        }
    }

    /** The content is the child inflated from the layout, ahead of the headers. */
    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            int side = dx > 0 ? LEFT : RIGHT;
            View content = content();
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && headers[side] != null
                    && content != null && !content.canScrollHorizontally(dx > 0 ? -1 : 1)) {
                dragSide = side;
                downX = ev.getX();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (dragSide < 0 || content == null) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX((dragSide == LEFT ? Math.max(0, dx) : Math.min(0, dx)) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = Math.abs(content.getTranslationX()) >= triggerDistance;
                int side = dragSide;
                content.setTranslationX(0);
                dragSide = -1;
                if (pulled && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startAutoRefresh(side);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
