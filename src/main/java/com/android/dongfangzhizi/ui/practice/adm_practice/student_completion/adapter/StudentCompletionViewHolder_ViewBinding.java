/*
 * Connects the four text views of a completion row to the holder's fields by id. It fails at once
 * if one is missing or is not a TextView. unbind sets the fields back to null and may run only
 * once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class StudentCompletionViewHolder_ViewBinding implements Unbinder {
  private StudentCompletionViewHolder target;

  @UiThread
  public StudentCompletionViewHolder_ViewBinding(StudentCompletionViewHolder target,
      View source) {
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvCompletionDegree = Utils.findRequiredViewAsType(source, R.id.tv_completion_degree, "field 'tvCompletionDegree'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCompletionViewHolder target = this.target;
    // The stored target is the only guard: after the first unbind it is null, so another call
    // throws IllegalStateException, and the fields are cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.tvStudent = null;
    target.tvClass = null;
    target.tvCompletionDegree = null;
  }
}
