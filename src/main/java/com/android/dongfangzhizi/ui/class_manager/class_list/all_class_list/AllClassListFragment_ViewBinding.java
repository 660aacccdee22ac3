/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id,
 * and clears them when unbound.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.all_class_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllClassListFragment_ViewBinding implements Unbinder {
  private AllClassListFragment target;

  @UiThread
  public AllClassListFragment_ViewBinding(AllClassListFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has the wrong type, so binding either sets both
    // fields or fails.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.sry = Utils.findRequiredViewAsType(source, R.id.sry, "field 'sry'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassListFragment target = this.target;
    // Nulling target first means a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.sry = null;
  }
}
