/*
 * Connects ClassCourseViewHolder's ButterKnife fields to views in the row layout and clears them
 * again. The constructor looks up each id in the given item view and fails if a view is missing or
 * has the wrong type. unbind nulls the fields so the holder no longer refers to the views.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassCourseViewHolder_ViewBinding implements Unbinder {
  private ClassCourseViewHolder target;

  @UiThread
  public ClassCourseViewHolder_ViewBinding(ClassCourseViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the named class, and
    // the quoted field name appears in that error message.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCourseViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvTeacherName = null;
    target.tvProgress = null;
    target.tvTime = null;
    target.imgDelete = null;
  }
}
