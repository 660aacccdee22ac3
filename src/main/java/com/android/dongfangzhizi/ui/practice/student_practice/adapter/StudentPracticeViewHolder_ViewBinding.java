/*
 * Assigns a StudentPracticeViewHolder's four view fields from views found by id in the row, and
 * clears them again on unbind.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class StudentPracticeViewHolder_ViewBinding implements Unbinder {
  private StudentPracticeViewHolder target;

  @UiThread
  public StudentPracticeViewHolder_ViewBinding(StudentPracticeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or has the wrong type, so the row layout
    // must contain all four views with these types.
    target.mTvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'mTvExerciseName'", TextView.class);
    target.mTvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'mTvObject'", TextView.class);
    target.mTvDates = Utils.findRequiredViewAsType(source, R.id.tv_start_and_stop_dates, "field 'mTvDates'", TextView.class);
    target.mLinOperation = Utils.findRequiredViewAsType(source, R.id.lin_operation, "field 'mLinOperation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPracticeViewHolder target = this.target;
    // unbind may run only once per binding. target is cleared first, so a second call throws
    // instead of touching a detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExerciseName = null;
    target.mTvObject = null;
    target.mTvDates = null;
    target.mLinOperation = null;
  }
}
