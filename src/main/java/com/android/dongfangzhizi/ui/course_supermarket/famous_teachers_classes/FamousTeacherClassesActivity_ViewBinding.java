/*
 * Binds the activity's header, two LinearLayouts and the profit TextView by id, and routes clicks
 * on the three tappable views to the activity's onClick. It keeps its own reference to each
 * clickable view so unbind can remove the listeners as well as null the activity's fields. The
 * one-argument constructor binds against the window's decor view, and the two-argument one takes
 * any root view. Each view is looked up with a message naming the field and method, so a missing
 * view fails at bind time with that name. Each listener is a DebouncingOnClickListener, so
 * repeated taps are not all passed to onClick. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_teachers_classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class FamousTeacherClassesActivity_ViewBinding implements Unbinder {
  private FamousTeacherClassesActivity target;

  private View famousTeachersClassesView;

  private View nationalClassesView;

  private View profitOurSchoolView;

  @UiThread
  public FamousTeacherClassesActivity_ViewBinding(FamousTeacherClassesActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousTeacherClassesActivity_ViewBinding(final FamousTeacherClassesActivity target,
      View source) {
    this.target = target;

    View view;
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", HeadView.class);
    // The view is found first as a plain View and then cast, so a type mismatch reports the field
    // name separately from a missing id.
    view = Utils.findRequiredView(source, R.id.ll_famous_teachers_classes, "field 'llFamousTeachersClasses' and method 'onClick'");
    target.llFamousTeachersClasses = Utils.castView(view, R.id.ll_famous_teachers_classes, "field 'llFamousTeachersClasses'", LinearLayout.class);
    // Kept here so unbind can detach the listener even after the activity's field is nulled.
    famousTeachersClassesView = view;
    // The debouncing listener ignores a click that arrives before its reset, posted to the main
    // thread, has run. A quick double tap then starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_national_classes, "field 'llNationalClasses' and method 'onClick'");
    target.llNationalClasses = Utils.castView(view, R.id.ll_national_classes, "field 'llNationalClasses'", LinearLayout.class);
    nationalClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit_our_school, "field 'tvProfitOurSchool' and method 'onClick'");
    target.tvProfitOurSchool = Utils.castView(view, R.id.tv_profit_our_school, "field 'tvProfitOurSchool'", TextView.class);
    profitOurSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousTeacherClassesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headview = null;
    target.llFamousTeachersClasses = null;
    target.llNationalClasses = null;
    target.tvProfitOurSchool = null;

    // Listeners are removed so the views no longer reference this binding or the activity.
    famousTeachersClassesView.setOnClickListener(null);
    famousTeachersClassesView = null;
    nationalClassesView.setOnClickListener(null);
    nationalClassesView = null;
    profitOurSchoolView.setOnClickListener(null);
    profitOurSchoolView = null;
  }
}
