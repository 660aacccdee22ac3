// Stand-in for Android-PickerView 4.x (not served here): picks a date and/or a time with the platform DatePicker/TimePicker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private DatePicker datePicker;
    private TimePicker timePicker;

    /**
     * type flags year, month, day, hours, minutes, seconds; a date column is shown if any of the first
     * three is set, a time column if hours or minutes is set. Hidden fields keep the current time.
     */
    @SuppressWarnings("deprecation")
    public TimePickerView(Context context, String title, boolean isDialog, View.OnClickListener cancelListener,
                          boolean[] type, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        super(context, title, isDialog, cancelListener);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                    (view, y, m, d) -> {
                        if (changeListener != null) {
                            changeListener.onTimeSelectChanged(currentDate());
                        }
                    });
            wheels.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setOnTimeChangedListener((view, h, m) -> {
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(currentDate());
                }
            });
            wheels.addView(timePicker);
        }
    }

    @SuppressWarnings("deprecation")
    private Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        if (datePicker != null) {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        return calendar.getTime();
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            listener.onTimeSelect(currentDate(), null);
        }
    }
}
