/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated layout by id.
 * Each lookup fails with an exception naming the field if the view is missing or has the wrong
 * type. unbind nulls both fields so the fragment no longer holds the views.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamousListFragment_ViewBinding implements Unbinder {
  private FamousListFragment target;

  @UiThread
  public FamousListFragment_ViewBinding(FamousListFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.sry = Utils.findRequiredViewAsType(source, R.id.sry, "field 'sry'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousListFragment target = this.target;
    // A second unbind call throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.sry = null;
  }
}
