/*
 * List adapter for practice items of type String. Every row inflates item_student_practice and is
 * wrapped in an ExercisesViewHolder, which receives this adapter and the callback given at
 * construction.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;

/**
 * <p>
 * 练习 列表 适配器
 */

public class ExercisesAdapter extends SimpleRecyclerAdapter<String> {

    private ExercisesViewHolder.Callback mCallback;

    public ExercisesAdapter(ExercisesViewHolder.Callback callback) {
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_practice, parent, false);
        return new ExercisesViewHolder(view, this, mCallback);

    }
}
