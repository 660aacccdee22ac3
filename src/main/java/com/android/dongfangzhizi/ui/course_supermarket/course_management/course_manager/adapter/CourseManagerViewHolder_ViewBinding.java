/*
 * Finds the four text views of a course row in the inflated item layout, stores them in the
 * holder's fields, and clears them again on unbind. Each lookup is required, so a layout missing
 * one of these ids fails at construction with a message that names the field.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CourseManagerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by the first unbind, which marks the bindings as
   * released.
   */
  private CourseManagerViewHolder target;

  @UiThread
  public CourseManagerViewHolder_ViewBinding(CourseManagerViewHolder target, View source) {
    this.target = target;

    target.tvCrurseName = Utils.findRequiredViewAsType(source, R.id.tv_crurse_name, "field 'tvCrurseName'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvTeachingSchedule = Utils.findRequiredViewAsType(source, R.id.tv_teaching_schedule, "field 'tvTeachingSchedule'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseManagerViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCrurseName = null;
    target.tvRemarks = null;
    target.tvTeachingSchedule = null;
    target.tvOperation = null;
  }
}
