/*
 * Connects PaidFragment's list, refresh layout and pay-tag text to views found by id in a source
 * view, and sets them back to null in unbind. After unbind, srl is null, and that is the case
 * PaidFragment checks for before finishing a refresh or load-more.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaidFragment_ViewBinding implements Unbinder {
  private PaidFragment target;

  @UiThread
  public PaidFragment_ViewBinding(PaidFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of another type.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPayTag = Utils.findRequiredViewAsType(source, R.id.tv_pay_tag, "field 'tvPayTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why PaidFragment tests srl before using it in late replies.
    target.rcy = null;
    target.srl = null;
    target.tvPayTag = null;
  }
}
