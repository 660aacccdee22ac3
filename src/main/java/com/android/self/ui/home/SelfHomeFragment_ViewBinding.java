/*
 * Looks up the fragment's grid and header views in the given root view and writes them into its
 * fields, failing if either id is missing. unbind clears the fields again and may run only once.
 */
package com.android.self.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

public class SelfHomeFragment_ViewBinding implements Unbinder {
  private SelfHomeFragment target;

  @UiThread
  public SelfHomeFragment_ViewBinding(SelfHomeFragment target, View source) {
    this.target = target;

    target.rvSelfHome = Utils.findRequiredViewAsType(source, R.id.rv_self_home, "field 'rvSelfHome'", RecyclerView.class);
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelfHome = null;
    target.headSelf = null;
  }
}
