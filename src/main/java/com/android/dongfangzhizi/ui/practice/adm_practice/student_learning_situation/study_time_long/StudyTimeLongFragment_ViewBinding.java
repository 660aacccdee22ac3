/*
 * Connects the study-time fragment's annotated fields to views inside a given layout, and releases
 * them again. The constructor looks up each id in the source view and writes the view into the
 * matching fragment field. unbind reverses this and can succeed once per binding.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class StudyTimeLongFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private StudyTimeLongFragment target;

  @UiThread
  public StudyTimeLongFragment_ViewBinding(StudyTimeLongFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is absent
    // from source. The typed form also checks the view's class, so a layout change to any of these
    // ids must keep its view type.
    target.tvPersonMessage = Utils.findRequiredViewAsType(source, R.id.tv_person_message, "field 'tvPersonMessage'", TextView.class);
    // Bound as a plain View, so any view type is accepted for this id.
    target.viewPersonMessage = Utils.findRequiredView(source, R.id.view_person_message, "field 'viewPersonMessage'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTodayReadTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_today_read_time_long, "field 'tvTodayReadTimeLong'", TextView.class);
    target.tvTodayExercisesTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_today_exercises_time_long, "field 'tvTodayExercisesTimeLong'", TextView.class);
    target.tvTodayPaperTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_today_paper_time_long, "field 'tvTodayPaperTimeLong'", TextView.class);
    target.tvThisWeekReadTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_this_week_read_time_long, "field 'tvThisWeekReadTimeLong'", TextView.class);
    target.tvThisWeekExercisesTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_this_week_exercises_time_long, "field 'tvThisWeekExercisesTimeLong'", TextView.class);
    target.tvThisWeekPaperTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_this_week_paper_time_long, "field 'tvThisWeekPaperTimeLong'", TextView.class);
    target.tvLastWeekReadTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_last_week_read_time_long, "field 'tvLastWeekReadTimeLong'", TextView.class);
    target.tvLastWeekExercisesTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_last_week_exercises_time_long, "field 'tvLastWeekExercisesTimeLong'", TextView.class);
    target.tvLastWeekPaperTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_last_week_paper_time_long, "field 'tvLastWeekPaperTimeLong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTimeLongFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here instead of
    // acting on a fragment that no longer holds views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field reads null, so fragment code that runs after unbind must expect
    // null in them.
    target.tvPersonMessage = null;
    target.viewPersonMessage = null;
    target.rlTitle = null;
    target.tvTodayReadTimeLong = null;
    target.tvTodayExercisesTimeLong = null;
    target.tvTodayPaperTimeLong = null;
    target.tvThisWeekReadTimeLong = null;
    target.tvThisWeekExercisesTimeLong = null;
    target.tvThisWeekPaperTimeLong = null;
    target.tvLastWeekReadTimeLong = null;
    target.tvLastWeekExercisesTimeLong = null;
    target.tvLastWeekPaperTimeLong = null;
  }
}
