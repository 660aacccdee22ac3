/*
 * Binds WorksListActivity's header, grid and refresh layout to its fields, and unbind clears them
 * again. The one-argument constructor looks the views up under the activity window's decor view.
 */
package com.android.self.ui.creationWorks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksListActivity_ViewBinding implements Unbinder {
  private WorksListActivity target;

  @UiThread
  public WorksListActivity_ViewBinding(WorksListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksListActivity_ViewBinding(WorksListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, and the message names
    // the field.
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksListActivity target = this.target;
    // A second unbind throws, because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
