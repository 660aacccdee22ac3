/*
 * Binds TeachingMaterialActivity's headView and vp to views found under a root, and nulls them in
 * unbind. The root is the decor view when only the activity is given. Each lookup throws if its id
 * is absent or the view has another type.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class TeachingMaterialActivity_ViewBinding implements Unbinder {
  private TeachingMaterialActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  @UiThread
  public TeachingMaterialActivity_ViewBinding(TeachingMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingMaterialActivity_ViewBinding(TeachingMaterialActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingMaterialActivity target = this.target;
    // Stops a second unbind once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.vp = null;
  }
}
