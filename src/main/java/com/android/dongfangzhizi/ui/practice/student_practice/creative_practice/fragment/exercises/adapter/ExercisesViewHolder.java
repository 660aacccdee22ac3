/*
 * Row holder for a practice list of strings. It keeps the callback passed in, and bind only defers
 * to the base class.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;

import java.text.ParseException;

/**
 * <p>
 * 创意 练习 列表项
 */

public class ExercisesViewHolder extends SimpleViewHolder<String> {

    private Callback mCallback;


    public ExercisesViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter, Callback callback) {
        super(itemView);
        this.mCallback = callback;
    }

    @Override
    protected void bind(String data) throws ParseException {
        super.bind(data);

    }

    /**
     * Callback declares no methods, so a holder can be built with a null callback, as
     * ExercisesFragment's adapter is.
     */
    public interface Callback {
    }

}
