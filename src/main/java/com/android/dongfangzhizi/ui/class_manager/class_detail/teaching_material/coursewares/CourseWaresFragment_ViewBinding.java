/*
 * Looks up the courseware grid and its refresh layout in the inflated view and assigns them to the
 * fragment. unbind nulls both, which is why the fragment checks sry for null before finishing a
 * refresh.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.coursewares;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseWaresFragment_ViewBinding implements Unbinder {
  private CourseWaresFragment target;

  @UiThread
  public CourseWaresFragment_ViewBinding(CourseWaresFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.sry = Utils.findRequiredViewAsType(source, R.id.sry, "field 'sry'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWaresFragment target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.sry = null;
  }
}
