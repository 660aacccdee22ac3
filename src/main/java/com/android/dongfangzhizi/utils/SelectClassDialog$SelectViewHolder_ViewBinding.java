/*
 * Connects a SelectClassDialog.SelectViewHolder to its row view: the constructor finds the
 * class-name text view and the selection icon by id with a type check and stores them in the
 * holder's fields; unbind nulls both fields and drops the target.
 */
package com.android.dongfangzhizi.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SelectClassDialog$SelectViewHolder_ViewBinding implements Unbinder {
  private SelectClassDialog.SelectViewHolder target;

  @UiThread
  public SelectClassDialog$SelectViewHolder_ViewBinding(SelectClassDialog.SelectViewHolder target,
      View source) {
    this.target = target;

    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassDialog.SelectViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.imgSelect = null;
  }
}
