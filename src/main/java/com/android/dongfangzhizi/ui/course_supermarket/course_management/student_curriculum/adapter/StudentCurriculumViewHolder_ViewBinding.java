/*
 * Assigns the three TextView fields of a StudentCurriculumViewHolder from views found by id in the
 * row view, and nulls them on unbind. If a view is missing or of another type, the constructor
 * throws.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class StudentCurriculumViewHolder_ViewBinding implements Unbinder {
  private StudentCurriculumViewHolder target;

  @UiThread
  public StudentCurriculumViewHolder_ViewBinding(StudentCurriculumViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, which points to the binding that failed.
    target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'mTvStudentName'", TextView.class);
    target.mTvLessonConsumption = Utils.findRequiredViewAsType(source, R.id.tv_lesson_consumption, "field 'mTvLessonConsumption'", TextView.class);
    target.mTvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'mTvSurplus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCurriculumViewHolder target = this.target;
    // unbind can run only once: the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStudentName = null;
    target.mTvLessonConsumption = null;
    target.mTvSurplus = null;
  }
}
