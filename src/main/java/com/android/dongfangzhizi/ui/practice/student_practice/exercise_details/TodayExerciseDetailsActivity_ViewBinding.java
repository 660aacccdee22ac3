/*
 * Butter Knife binder for TodayExerciseDetailsActivity. It finds the back image and the
 * RecyclerView, by default in the window's decor view, and assigns them to the activity's fields.
 * unbind clears both fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class TodayExerciseDetailsActivity_ViewBinding implements Unbinder {
    private TodayExerciseDetailsActivity target;

    @UiThread
    public TodayExerciseDetailsActivity_ViewBinding(TodayExerciseDetailsActivity target) {
        // With no source view given, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TodayExerciseDetailsActivity_ViewBinding(TodayExerciseDetailsActivity target, View source) {
        this.target = target;

        target.mHeadViewTitle = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'mHeadViewTitle'", ImageView.class);

        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayExerciseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadViewTitle = null;

        target.rcy = null;
    }
}
