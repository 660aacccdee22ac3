// Stand-in for Doodle (cn.hzw.doodle, not served here): receives the DoodleView's touch events.
package cn.hzw.doodle.core;

import android.view.MotionEvent;

public interface IDoodleTouchDetector {
    boolean onTouchEvent(MotionEvent event);
}
