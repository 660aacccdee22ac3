/*
 * Looks up the five row views of a TodayExerciseDetailsViewHolder by id in the row's view and
 * stores them in its fields. unbind releases those references.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class TodayExerciseDetailsViewHolder_ViewBinding implements Unbinder {
  private TodayExerciseDetailsViewHolder target;

  @UiThread
  public TodayExerciseDetailsViewHolder_ViewBinding(TodayExerciseDetailsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another class, so
    // a layout change surfaces here rather than later as a null field.
    target.mTvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'mTvExerciseName'", TextView.class);
    target.mTvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'mTvObject'", TextView.class);
    target.mTvDates = Utils.findRequiredViewAsType(source, R.id.tv_start_and_stop_dates, "field 'mTvDates'", TextView.class);
    target.mLinOperation = Utils.findRequiredViewAsType(source, R.id.lin_operation, "field 'mLinOperation'", LinearLayout.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayExerciseDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    this.target = null;

    target.mTvExerciseName = null;
    target.mTvObject = null;
    target.mTvDates = null;
    target.mLinOperation = null;
    target.mTvOperation = null;
  }
}
