/*
 * Connects the hint text, delete button, RecyclerView and refresh layout of a MyTestFragment to
 * the views of its layout. unbind releases these references and may run only once.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTestFragment_ViewBinding implements Unbinder {
  private MyTestFragment target;

  @UiThread
  public MyTestFragment_ViewBinding(MyTestFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, naming the field that could not be
    // bound.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws IllegalStateException.
    MyTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's srl is null, which setData checks for.
    target.tvHint = null;
    target.tvDelete = null;
    target.rcy = null;
    target.srl = null;
  }
}
