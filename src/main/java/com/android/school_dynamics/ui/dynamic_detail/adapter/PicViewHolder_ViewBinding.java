package com.android.school_dynamics.ui.dynamic_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.school_dynamics.R;

/**
 * Fills img of a picture item; the lookup throws if the id is missing or is not an ImageView.
 */
public class PicViewHolder_ViewBinding implements Unbinder {
  private PicViewHolder target;

  @UiThread
  public PicViewHolder_ViewBinding(PicViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
