/*
 * Connects an ArragedExerisesViewHolder to its row layout. The constructor looks up the five
 * TextViews by id in the given root view and stores them in the holder's fields, and unbind later
 * nulls those fields. findRequiredViewAsType fails when an id is missing or has the wrong view
 * type, so the layout ids and these lookups must stay in step.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ArragedExerisesViewHolder_ViewBinding implements Unbinder {
  private ArragedExerisesViewHolder target;

  @UiThread
  public ArragedExerisesViewHolder_ViewBinding(ArragedExerisesViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArragedExerisesViewHolder target = this.target;
    // A second unbind is rejected, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvClassName = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvOperation = null;
  }
}
