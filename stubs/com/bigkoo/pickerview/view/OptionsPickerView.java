// Stand-in for Android-PickerView 4.x (not served here): up to three independent option columns shown as NumberPickers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, null, false, null);
        this.listener = listener;
    }

    /** Sets unlinked columns; a null or empty list leaves that column out and reports index 0 for it. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        setColumn(0, options1);
        setColumn(1, options2);
        setColumn(2, options3);
    }

    private void setColumn(int index, List<T> items) {
        columns[index] = null;
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        // A platform NumberPicker labelled by String.valueOf stands in for the real library's
        // drawn wheel, which asks IPickerViewData items for their picker text.
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        columns[index] = picker;
    }

    private int selected(int index) {
        return columns[index] == null ? 0 : columns[index].getValue();
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(selected(0), selected(1), selected(2), null);
        }
    }
}
