/*
 * Looks up the four text views of an exercise row by id, stores them in a StudentExeriseViewHolder
 * and clears them on unbind. The constructor does the lookup; unbind undoes it and works only
 * once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class StudentExeriseViewHolder_ViewBinding implements Unbinder {
  private StudentExeriseViewHolder target;

  @UiThread
  public StudentExeriseViewHolder_ViewBinding(StudentExeriseViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not a
    // TextView, and the quoted field name goes into that error.
    target.tvExeriseType = Utils.findRequiredViewAsType(source, R.id.tv_exerise_type, "field 'tvExeriseType'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentExeriseViewHolder target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExeriseType = null;
    target.tvDetail = null;
    target.tvState = null;
    target.tvTime = null;
  }
}
