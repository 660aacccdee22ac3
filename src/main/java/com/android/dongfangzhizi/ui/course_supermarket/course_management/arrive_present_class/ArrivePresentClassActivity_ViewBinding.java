/*
 * Connects ArrivePresentClassActivity to its layout. Each bound field is looked up by id in the
 * given root view and cast to its declared type. The back, submit, teacher and start-date views
 * get listeners that forward to the activity's onClick, and references to these four views are
 * kept so unbind can detach their listeners. unbind then nulls every view field on the activity
 * and may run only once.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ArrivePresentClassActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ArrivePresentClassActivity target;

  /**
   * This and the next three fields exist only so unbind can remove the click listeners set on
   * those views.
   */
  private View ivHeadBackView;
  private View tvHeadRightView;
  private View rlSelectTeacherView;
  private View rlModifyValidityView;

  /**
   * Uses the window's decor view as the root, so every bound id must be somewhere in the
   * activity's content.
   */
  @UiThread
  public ArrivePresentClassActivity_ViewBinding(ArrivePresentClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings name the field and, for the four clickable views, the method. They
   * only shape the error text if a view is missing or has the wrong type.
   */
  @UiThread
  public ArrivePresentClassActivity_ViewBinding(final ArrivePresentClassActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout without
    // this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    ivHeadBackView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // doClick, so a double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onClick'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhoneTag = Utils.findRequiredViewAsType(source, R.id.tv_phone_tag, "field 'tvPhoneTag'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseNameTag = Utils.findRequiredViewAsType(source, R.id.tv_course_name_tag, "field 'tvCourseNameTag'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvUserNickTag = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_tag, "field 'tvUserNickTag'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    // The teacher row forwards to onClick, which opens the teacher picker for a result.
    view = Utils.findRequiredView(source, R.id.rl_select_teacher, "field 'rlSelectTeacher' and method 'onClick'");
    target.rlSelectTeacher = Utils.castView(view, R.id.rl_select_teacher, "field 'rlSelectTeacher'", RelativeLayout.class);
    rlSelectTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHoursConsumptionTag = Utils.findRequiredViewAsType(source, R.id.tv_hours_consumption_tag, "field 'tvHoursConsumptionTag'", TextView.class);
    target.etHoursConsumption = Utils.findRequiredViewAsType(source, R.id.et_hours_consumption, "field 'etHoursConsumption'", EditText.class);
    target.rlHoursConsumption = Utils.findRequiredViewAsType(source, R.id.rl_hours_consumption, "field 'rlHoursConsumption'", RelativeLayout.class);
    target.tvTermValidityTag = Utils.findRequiredViewAsType(source, R.id.tv_term_validity_tag, "field 'tvTermValidityTag'", TextView.class);
    target.tvSelectClassBeginsTime = Utils.findRequiredViewAsType(source, R.id.tv_select_class_begins_time, "field 'tvSelectClassBeginsTime'", TextView.class);
    target.imgSelectClassBeginsTime = Utils.findRequiredViewAsType(source, R.id.img_select_class_begins_time, "field 'imgSelectClassBeginsTime'", ImageView.class);
    // The start-date row forwards to onClick, which shows the date picker.
    view = Utils.findRequiredView(source, R.id.rl_modify_validity, "field 'rlModifyValidity' and method 'onClick'");
    target.rlModifyValidity = Utils.castView(view, R.id.rl_modify_validity, "field 'rlModifyValidity'", RelativeLayout.class);
    rlModifyValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalNumberLessonsTag = Utils.findRequiredViewAsType(source, R.id.tv_total_number_lessons_tag, "field 'tvTotalNumberLessonsTag'", TextView.class);
    target.etTotalNumberLessons = Utils.findRequiredViewAsType(source, R.id.et_total_number_lessons, "field 'etTotalNumberLessons'", EditText.class);
    target.rlTotalNumberLessons = Utils.findRequiredViewAsType(source, R.id.rl_total_number_lessons, "field 'rlTotalNumberLessons'", RelativeLayout.class);
    target.tvClassBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_class_begin_time, "field 'tvClassBeginTime'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivePresentClassActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even if the activity object lives on.
    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.tvHeadRight = null;
    target.tvPhoneTag = null;
    target.tvCourseName = null;
    target.tvCourseNameTag = null;
    target.tvClassName = null;
    target.tvUserNickTag = null;
    target.tvTeacher = null;
    target.imgModify = null;
    target.rlSelectTeacher = null;
    target.tvHoursConsumptionTag = null;
    target.etHoursConsumption = null;
    target.rlHoursConsumption = null;
    target.tvTermValidityTag = null;
    target.tvSelectClassBeginsTime = null;
    target.imgSelectClassBeginsTime = null;
    target.rlModifyValidity = null;
    target.tvTotalNumberLessonsTag = null;
    target.etTotalNumberLessons = null;
    target.rlTotalNumberLessons = null;
    target.tvClassBeginTime = null;
    target.rcy = null;

    // Listeners are detached from the saved views because each holds the activity as its target.
    ivHeadBackView.setOnClickListener(null);
    ivHeadBackView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    rlSelectTeacherView.setOnClickListener(null);
    rlSelectTeacherView = null;
    rlModifyValidityView.setOnClickListener(null);
    rlModifyValidityView = null;
  }
}
