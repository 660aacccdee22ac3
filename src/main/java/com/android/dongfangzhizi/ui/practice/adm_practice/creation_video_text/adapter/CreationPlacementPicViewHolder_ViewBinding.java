/*
 * Attaches a placement picture cell's single ImageView to its holder and detaches it again; unbind
 * works once, then throws because target is already null.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

/**
 * Fills img from the item view; the lookup throws if the id is missing or is not an ImageView.
 */
public class CreationPlacementPicViewHolder_ViewBinding implements Unbinder {
  private CreationPlacementPicViewHolder target;

  @UiThread
  public CreationPlacementPicViewHolder_ViewBinding(CreationPlacementPicViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationPlacementPicViewHolder target = this.target;
    // target is copied to a local before the field is cleared, so the holder's img can still be
    // reset below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
