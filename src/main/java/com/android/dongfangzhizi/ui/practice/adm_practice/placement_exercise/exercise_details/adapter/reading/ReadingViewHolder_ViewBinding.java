/*
 * Looks up the four views of a reading row by id and assigns them to ReadingViewHolder's fields,
 * then clears those fields on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ReadingViewHolder_ViewBinding implements Unbinder {
  private ReadingViewHolder target;

  @UiThread
  public ReadingViewHolder_ViewBinding(ReadingViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'mName'", TextView.class);
    target.mItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'mItemSort'", TextView.class);
    target.mIvItemPlay = Utils.findRequiredViewAsType(source, R.id.iv_self_item_play, "field 'mIvItemPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingViewHolder target = this.target;
    // Guards against a second unbind: after the first one, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mItemSort = null;
    target.mIvItemPlay = null;
  }
}
