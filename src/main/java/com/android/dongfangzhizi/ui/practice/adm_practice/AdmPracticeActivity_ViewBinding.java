/*
 * Looks up the back button, navigation strip and pager by id, assigns them to
 * AdmPracticeActivity's fields, and clears them in unbind. No listeners are attached here; the
 * activity sets its own.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class AdmPracticeActivity_ViewBinding implements Unbinder {
  private AdmPracticeActivity target;

  @UiThread
  public AdmPracticeActivity_ViewBinding(AdmPracticeActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmPracticeActivity_ViewBinding(AdmPracticeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmPracticeActivity target = this.target;
    // Throws if unbind runs twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;
  }
}
