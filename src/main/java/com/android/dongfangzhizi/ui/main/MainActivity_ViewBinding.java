package com.android.dongfangzhizi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

/**
 * Binds MainActivity's fields and click handlers to the views of its layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. ll_classes, ll_course,
   * rl_person_center, ll_school_dynamic and ll_notice have no field on MainActivity and exist only
   * here.
   */
  private View llLogoView;
  private View llShareView;
  private View imgHeadView;
  private View llUserManagmentView;
  private View llTitle1View;
  private View llTitle2View;
  private View llClassesView;
  private View llCourseView;
  private View rlPersonCenterView;
  private View llSchoolDynamicView;
  private View llNoticeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout lacks the id. Every id
    // here is therefore required in activity_main.
    view = Utils.findRequiredView(source, R.id.ll_logo, "field 'llLogo' and method 'onClick'");
    target.llLogo = Utils.castView(view, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    llLogoView = view;
    // Debounced, so a second tap in the same frame is ignored and cannot start the same screen
    // twice. All clicks go to MainActivity.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views: they get a field but no click listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_management, "field 'llUserManagment' and method 'onClick'");
    target.llUserManagment = Utils.castView(view, R.id.ll_user_management, "field 'llUserManagment'", LinearLayout.class);
    llUserManagmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_1, "field 'llTitle1' and method 'onClick'");
    target.llTitle1 = Utils.castView(view, R.id.ll_title_1, "field 'llTitle1'", LinearLayout.class);
    llTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_2, "field 'llTitle2' and method 'onClick'");
    target.llTitle2 = Utils.castView(view, R.id.ll_title_2, "field 'llTitle2'", LinearLayout.class);
    llTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseAde = Utils.findRequiredViewAsType(source, R.id.tv_course_ade, "field 'tvCourseAde'", TextView.class);
    target.tvMessageRed = Utils.findRequiredViewAsType(source, R.id.tv_message_red, "field 'tvMessageRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_classes, "method 'onClick'");
    llClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course, "method 'onClick'");
    llCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_center, "method 'onClick'");
    rlPersonCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_dynamic, "method 'onClick'");
    llSchoolDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails instead of silently doing nothing. The target is cleared first so
    // later calls detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views so the activity does not keep using them after
    // unbinding.
    target.llLogo = null;
    target.llShare = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.llUserManagment = null;
    target.llTitle1 = null;
    target.llTitle2 = null;
    target.tvCourseAde = null;
    target.tvMessageRed = null;

    // Listeners reference the activity, so they are removed before the view references are
    // dropped.
    llLogoView.setOnClickListener(null);
    llLogoView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    llUserManagmentView.setOnClickListener(null);
    llUserManagmentView = null;
    llTitle1View.setOnClickListener(null);
    llTitle1View = null;
    llTitle2View.setOnClickListener(null);
    llTitle2View = null;
    llClassesView.setOnClickListener(null);
    llClassesView = null;
    llCourseView.setOnClickListener(null);
    llCourseView = null;
    rlPersonCenterView.setOnClickListener(null);
    rlPersonCenterView = null;
    llSchoolDynamicView.setOnClickListener(null);
    llSchoolDynamicView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
  }
}
