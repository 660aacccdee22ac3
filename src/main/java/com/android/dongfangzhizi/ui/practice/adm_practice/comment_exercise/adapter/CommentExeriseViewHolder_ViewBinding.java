/*
 * Binds the row's five text views from the item layout and clears them on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CommentExeriseViewHolder_ViewBinding implements Unbinder {
  private CommentExeriseViewHolder target;

  @UiThread
  public CommentExeriseViewHolder_ViewBinding(CommentExeriseViewHolder target, View source) {
    this.target = target;

    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvExeriseName = Utils.findRequiredViewAsType(source, R.id.tv_exerise_name, "field 'tvExeriseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentExeriseViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the holder refers to.
    target.tvStudentName = null;
    target.tvExeriseName = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvOperation = null;
  }
}
