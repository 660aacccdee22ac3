// Stand-in for Doodle (cn.hzw.doodle, not served here): DoodleView's ready and saved events.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** Called once, when the view first has a size. */
    void onReady(IDoodle doodle);

    /** Called by save() with the background and strokes rendered at the background's size. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);
}
