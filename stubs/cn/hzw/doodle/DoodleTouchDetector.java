// Stand-in for Doodle (cn.hzw.doodle, not served here): routes the first finger's touches to the gesture listener.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodleTouchDetector;

public class DoodleTouchDetector implements IDoodleTouchDetector {
    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                listener.onMove(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onUp(event);
                return true;
            default:
                // Further fingers are ignored; only the first one draws.
                return true;
        }
    }
}
