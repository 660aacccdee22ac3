/*
 * Attaches the fragment's RecyclerView field to rv_self_home in its layout and detaches it on
 * unbind, which may run only once.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

/**
 * Fills rvSelfHome from the fragment layout; the lookup throws if the id is missing or has another
 * type.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.rvSelfHome = Utils.findRequiredViewAsType(source, R.id.rv_self_home, "field 'rvSelfHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves rvSelfHome null, so code that runs after unbind must check it before use.
    target.rvSelfHome = null;
  }
}
