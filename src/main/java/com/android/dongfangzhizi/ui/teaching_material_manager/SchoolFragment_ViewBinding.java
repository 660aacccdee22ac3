/*
 * Binds SchoolFragment's rvSelfHome to the RecyclerView with id rv_self_home under the given root,
 * failing if that view is missing or of another type, and clears the field again in unbind.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  @UiThread
  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    target.rvSelfHome = Utils.findRequiredViewAsType(source, R.id.rv_self_home, "field 'rvSelfHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelfHome = null;
  }
}
