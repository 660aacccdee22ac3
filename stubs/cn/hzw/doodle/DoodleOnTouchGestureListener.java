// Stand-in for Doodle (cn.hzw.doodle, not served here): turns finger movement into strokes on a DoodleView.
package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {
    private final DoodleView doodle;
    /** Hand-written strokes are not selectable items, so this is never called back here. */
    private final ISelectionListener selectionListener;
    private boolean supportScaleItem = true;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        this.doodle = doodle;
        this.selectionListener = listener;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    void onDown(MotionEvent e) {
        if (!doodle.isEditMode()) {
            doodle.startStroke(e.getX(), e.getY());
        }
    }

    void onMove(MotionEvent e) {
        for (int i = 0; i < e.getHistorySize(); i++) {
            doodle.continueStroke(e.getHistoricalX(i), e.getHistoricalY(i));
        }
        doodle.continueStroke(e.getX(), e.getY());
    }

    void onUp(MotionEvent e) {
        doodle.continueStroke(e.getX(), e.getY());
        doodle.endStroke();
    }

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }
}
