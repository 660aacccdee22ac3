/*
 * Wires the fragment's list, refresh layout and pay-tag label to their views by id, and clears
 * them again later. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind nulls target first, so a second call throws IllegalStateException. It then nulls each
 * field, so the fragment no longer holds the views.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToBePaidFragment_ViewBinding implements Unbinder {
  private ToBePaidFragment target;

  @UiThread
  public ToBePaidFragment_ViewBinding(ToBePaidFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPayTag = Utils.findRequiredViewAsType(source, R.id.tv_pay_tag, "field 'tvPayTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBePaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.srl = null;
    target.tvPayTag = null;
  }
}
