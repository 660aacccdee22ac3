/*
 * Connects ArragngementClassFragment to its inflated layout. The constructor finds the
 * RecyclerView rcy and the SmartRefreshLayout sry by id in the source view and assigns them to the
 * fragment. unbind nulls both and rejects a second call.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArragngementClassFragment_ViewBinding implements Unbinder {
  private ArragngementClassFragment target;

  @UiThread
  public ArragngementClassFragment_ViewBinding(ArragngementClassFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.sry = Utils.findRequiredViewAsType(source, R.id.sry, "field 'sry'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArragngementClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind trips the check above.
    this.target = null;

    target.rcy = null;
    target.sry = null;
  }
}
