/*
 * Binds one today-type row by handing the string to the base holder's refreshView, with no view
 * updates of its own.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.practice_today.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;

import java.text.ParseException;

public class TodayTypeViewHolder extends SimpleViewHolder<String> {
    public TodayTypeViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(String data) throws ParseException {
        super.refreshView(data);
    }
}
