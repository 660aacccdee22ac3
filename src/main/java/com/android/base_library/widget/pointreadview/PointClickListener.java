/*
 * Callback given a number and a ReadArea when a point is clicked.
 */
package com.android.base_library.widget.pointreadview;

public interface PointClickListener {
    void onPointClick(int num, ReadArea readArea);
}
