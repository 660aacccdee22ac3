/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the given root view and clears
 * both fields in unbind. unbind throws IllegalStateException on a second call. Both ids must exist
 * in the layout, because findRequiredViewAsType fails on a missing view.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.sry = Utils.findRequiredViewAsType(source, R.id.sry, "field 'sry'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.sry = null;
  }
}
