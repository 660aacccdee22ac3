// Stand-in for Android-PickerView 4.x (not served here): called whenever the shown time changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
