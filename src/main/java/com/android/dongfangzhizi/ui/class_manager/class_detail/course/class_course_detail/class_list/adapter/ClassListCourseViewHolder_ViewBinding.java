/*
 * Connects the five row views of ClassListCourseViewHolder to its fields by id when the holder is
 * built, and nulls them on unbind. The row layout must contain all five ids with matching view
 * types.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassListCourseViewHolder_ViewBinding implements Unbinder {
  private ClassListCourseViewHolder target;

  @UiThread
  public ClassListCourseViewHolder_ViewBinding(ClassListCourseViewHolder target, View source) {
    this.target = target;

    // Each call throws, with the quoted field name in its message, if the id is missing or the
    // view is not the stated type, so a bad layout fails when the holder is created rather than
    // during binding.
    target.tvClassDay = Utils.findRequiredViewAsType(source, R.id.tv_class_day, "field 'tvClassDay'", TextView.class);
    target.tvClassDetail = Utils.findRequiredViewAsType(source, R.id.tv_class_detail, "field 'tvClassDetail'", TextView.class);
    target.tvAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tvAttendance'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListCourseViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassDay = null;
    target.tvClassDetail = null;
    target.tvAttendance = null;
    target.imgDelete = null;
    target.tvTime = null;
  }
}
