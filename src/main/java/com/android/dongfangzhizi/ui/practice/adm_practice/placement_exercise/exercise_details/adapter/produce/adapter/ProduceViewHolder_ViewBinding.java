/*
 * Assigns the three row views of a ProduceViewHolder, found by id, to its fields and nulls them on
 * unbind. The same ids as the paper row are used because both holders inflate one layout.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.adapter;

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

    // A missing id or a view of the wrong class throws here, with the field name in the message.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'mName'", TextView.class);
    target.mItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'mItemSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mItemSort = null;
  }
}
