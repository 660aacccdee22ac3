/*
 * Supplies rows for a list of strings. Each row is inflated from item_today_type without attaching
 * it and wrapped in a TodayTypeViewHolder that holds this adapter.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.practice_today.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;

public class TodayTypeAdapter  extends SimpleRecyclerAdapter<String>{
    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TodayTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_today_type, parent, false), this);
    }

}
