/*
 * Connects a SchedulProgressViewHolder to its row layout in the ButterKnife pattern. The
 * constructor looks up five TextViews in the inflated row and stores each in the holder's field.
 * unbind nulls those fields so the holder no longer keeps the views.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SchedulProgressViewHolder_ViewBinding implements Unbinder {
  private SchedulProgressViewHolder target;

  @UiThread
  public SchedulProgressViewHolder_ViewBinding(SchedulProgressViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time when the id is absent or has another type, so a
    // layout mismatch fails when the row is created, not later in bindData.
    target.tvCrouse = Utils.findRequiredViewAsType(source, R.id.tv_crouse, "field 'tvCrouse'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulProgressViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind call throws, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCrouse = null;
    target.tvClass = null;
    target.tvSchedule = null;
    target.tvStudentNum = null;
    target.tvStatus = null;
  }
}
