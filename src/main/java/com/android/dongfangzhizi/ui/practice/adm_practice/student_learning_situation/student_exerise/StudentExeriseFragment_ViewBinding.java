/*
 * Butter Knife binding for the exercise fragment: it fills its four view fields from the
 * fragment's view and clears them on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentExeriseFragment_ViewBinding implements Unbinder {
  private StudentExeriseFragment target;

  @UiThread
  public StudentExeriseFragment_ViewBinding(StudentExeriseFragment target, View source) {
    this.target = target;

    target.tvPersonMessage = Utils.findRequiredViewAsType(source, R.id.tv_person_message, "field 'tvPersonMessage'", TextView.class);
    // Bound as a plain View, so only presence is checked, not type.
    target.viewPersonMessage = Utils.findRequiredView(source, R.id.view_person_message, "field 'viewPersonMessage'");
    // Throws if the id is missing or the view is not a RecyclerView, so layout mismatches surface
    // at bind time.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentExeriseFragment target = this.target;
    // Unbinding twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.tvPersonMessage = null;
    target.viewPersonMessage = null;
    target.rcy = null;
    target.srl = null;
  }
}
