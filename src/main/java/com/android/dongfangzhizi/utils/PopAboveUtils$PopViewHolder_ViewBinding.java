/*
 * Binds a PopAboveUtils.PopViewHolder to its row view: the constructor finds the text view and the
 * divider view by id, failing if either is missing, and assigns them to the holder; unbind clears
 * both fields.
 */
package com.android.dongfangzhizi.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class PopAboveUtils$PopViewHolder_ViewBinding implements Unbinder {
  private PopAboveUtils.PopViewHolder target;

  @UiThread
  public PopAboveUtils$PopViewHolder_ViewBinding(PopAboveUtils.PopViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAboveUtils.PopViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.view = null;
  }
}
