/*
 * Attaches and detaches the five row views of CreatePaperExeriseViewHolder. The constructor looks
 * each one up by id in the inflated row and writes it into the holder's fields, and unbind nulls
 * them again so the holder stops referencing the views.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CreatePaperExeriseViewHolder_ViewBinding implements Unbinder {
  private CreatePaperExeriseViewHolder target;

  @UiThread
  public CreatePaperExeriseViewHolder_ViewBinding(CreatePaperExeriseViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the row layout must contain all five ids.
    target.tvSelfItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'tvSelfItemSort'", TextView.class);
    target.ivSelfItemImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'ivSelfItemImg'", ImageView.class);
    target.ivSelfItemPlay = Utils.findRequiredViewAsType(source, R.id.iv_self_item_play, "field 'ivSelfItemPlay'", ImageView.class);
    target.tvSelfItemName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'tvSelfItemName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePaperExeriseViewHolder target = this.target;
    // A second unbind is rejected, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelfItemSort = null;
    target.ivSelfItemImg = null;
    target.ivSelfItemPlay = null;
    target.tvSelfItemName = null;
    target.tvDelete = null;
  }
}
