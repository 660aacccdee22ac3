/*
 * Binds the three view fields of SelfMyClassActivity by finding each required view by id under a
 * source view and casting it to its field type. The one-argument constructor searches the window's
 * decor view. unbind nulls the fields and then forgets the target, so a second unbind throws
 * IllegalStateException.
 */
package com.android.self.ui.selectmyclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfMyClassActivity_ViewBinding implements Unbinder {
  private SelfMyClassActivity target;

  @UiThread
  public SelfMyClassActivity_ViewBinding(SelfMyClassActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMyClassActivity_ViewBinding(SelfMyClassActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes this lookup fail, and the quoted text names the
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMyClassActivity target = this.target;
    // Nulling target first makes a repeated unbind fail instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvSelf = null;
    target.headSelf = null;
  }
}
