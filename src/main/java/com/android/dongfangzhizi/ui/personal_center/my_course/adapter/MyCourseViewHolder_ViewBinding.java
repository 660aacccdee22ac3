/*
 * Attaches the five text views of a MyCourseViewHolder row. The constructor looks each one up by
 * id in the row view and assigns it to the holder, and unbind releases all five so the holder no
 * longer points at them. Every lookup is required, so a layout that lacks one of these ids, or
 * uses another view type under it, fails when the binding is made.
 */
package com.android.dongfangzhizi.ui.personal_center.my_course.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class MyCourseViewHolder_ViewBinding implements Unbinder {
  private MyCourseViewHolder target;

  @UiThread
  public MyCourseViewHolder_ViewBinding(MyCourseViewHolder target, View source) {
    this.target = target;

    target.mTvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'mTvCurriculumName'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'mTvStudentNum'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseViewHolder target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurriculumName = null;
    target.mTvClass = null;
    target.mTvSpeed = null;
    target.mTvStudentNum = null;
    target.mTvStatus = null;
  }
}
