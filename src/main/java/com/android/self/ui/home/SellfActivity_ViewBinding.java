/*
 * Binds the activity's pager into its field and clears it on unbind. The one-argument constructor
 * binds from the activity's own window decor view.
 */
package com.android.self.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.self.R;

public class SellfActivity_ViewBinding implements Unbinder {
  private SellfActivity target;

  @UiThread
  public SellfActivity_ViewBinding(SellfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellfActivity_ViewBinding(SellfActivity target, View source) {
    this.target = target;

    target.vpSelfHome = Utils.findRequiredViewAsType(source, R.id.vp_self_home, "field 'vpSelfHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellfActivity target = this.target;
    // Guards against unbinding twice: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSelfHome = null;
  }
}
