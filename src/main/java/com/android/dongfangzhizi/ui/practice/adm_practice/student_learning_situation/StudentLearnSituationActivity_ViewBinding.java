/*
 * Butter Knife binding for the activity: it looks up the three views under a root view, assigns
 * them to the activity's fields, and clears them on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class StudentLearnSituationActivity_ViewBinding implements Unbinder {
  private StudentLearnSituationActivity target;

  @UiThread
  public StudentLearnSituationActivity_ViewBinding(StudentLearnSituationActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole content hierarchy
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLearnSituationActivity_ViewBinding(StudentLearnSituationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so layout
    // mistakes fail here rather than later as a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLearnSituationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding holds nothing once unbind
    // returns.
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;
  }
}
