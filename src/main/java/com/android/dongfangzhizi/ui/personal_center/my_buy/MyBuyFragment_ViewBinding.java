/*
 * Butter Knife binding that fills the fragment's RecyclerView and SmartRefreshLayout fields from
 * the inflated layout and clears them on unbind. findRequiredViewAsType throws if either id is
 * absent or has a different view type.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBuyFragment_ViewBinding implements Unbinder {
  private MyBuyFragment target;

  @UiThread
  public MyBuyFragment_ViewBinding(MyBuyFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyFragment target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.srl = null;
  }
}
