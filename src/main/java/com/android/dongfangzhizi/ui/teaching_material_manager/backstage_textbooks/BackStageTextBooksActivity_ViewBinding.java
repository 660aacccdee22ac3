/*
 * Fills the activity's four view fields by id lookup and clears them again on unbind. The
 * one-argument constructor binds against the window's decor view. unbind nulls its target
 * reference first, so a second call fails fast.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class BackStageTextBooksActivity_ViewBinding implements Unbinder {
  private BackStageTextBooksActivity target;

  @UiThread
  public BackStageTextBooksActivity_ViewBinding(BackStageTextBooksActivity target) {
    // Uses the whole window view tree as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackStageTextBooksActivity_ViewBinding(BackStageTextBooksActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackStageTextBooksActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.navigationView = null;
    target.vp = null;
    target.rlLeft = null;
  }
}
