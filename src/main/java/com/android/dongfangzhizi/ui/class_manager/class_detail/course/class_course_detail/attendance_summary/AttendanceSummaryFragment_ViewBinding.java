/*
 * Binds the attendance summary fragment's list and refresh layout by id within the given root
 * view, and nulls both fields on unbind, which throws if called twice. Lookups fail at once when
 * an id is missing or the view has another type.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.attendance_summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendanceSummaryFragment_ViewBinding implements Unbinder {
  private AttendanceSummaryFragment target;

  @UiThread
  public AttendanceSummaryFragment_ViewBinding(AttendanceSummaryFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.srl = null;
  }
}
