/*
 * Binds the five view fields of a ProduceViewHolder from its row view, and clears them again on
 * unbind. The constructor looks up each field by id and expected type. unbind nulls the fields so
 * the holder stops referencing the views. Each binding may be unbound once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.produce_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ProduceViewHolder_ViewBinding implements Unbinder {
  private ProduceViewHolder target;

  @UiThread
  public ProduceViewHolder_ViewBinding(ProduceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type; the quoted field name is used in that error.
    target.tvSelfItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'tvSelfItemSort'", TextView.class);
    target.ivSelfItemImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'ivSelfItemImg'", ImageView.class);
    target.ivSelfItemPlay = Utils.findRequiredViewAsType(source, R.id.iv_self_item_play, "field 'ivSelfItemPlay'", ImageView.class);
    target.tvSelfItemName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'tvSelfItemName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceViewHolder target = this.target;
    // A second unbind fails with IllegalStateException, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelfItemSort = null;
    target.ivSelfItemImg = null;
    target.ivSelfItemPlay = null;
    target.tvSelfItemName = null;
    target.tvDelete = null;
  }
}
