/*
 * Connects PaperViewHolder's nine view fields to the views in a row layout and later releases
 * them. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * the same fields so the holder no longer references the views.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class PaperViewHolder_ViewBinding implements Unbinder {
  private PaperViewHolder target;

  /**
   * Must run on the UI thread. Here source is the row's root view, which every id is searched
   * under.
   */
  @UiThread
  public PaperViewHolder_ViewBinding(PaperViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name goes into that error message.
    target.ivSelfItemImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'ivSelfItemImg'", ImageView.class);
    target.llSelfItemCollect = Utils.findRequiredViewAsType(source, R.id.ll_self_item_collect, "field 'llSelfItemCollect'", LinearLayout.class);
    target.tvSelfItemBottomLabel = Utils.findRequiredViewAsType(source, R.id.tv_self_item_bottom_label, "field 'tvSelfItemBottomLabel'", TextView.class);
    target.ivSelfItemTopLabel = Utils.findRequiredViewAsType(source, R.id.iv_self_item_top_label, "field 'ivSelfItemTopLabel'", ImageView.class);
    target.tvSelfItemName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'tvSelfItemName'", TextView.class);
    target.ivSelfItemAdd = Utils.findRequiredViewAsType(source, R.id.iv_self_item_add, "field 'ivSelfItemAdd'", ImageView.class);
    target.llSelfItemRead = Utils.findRequiredViewAsType(source, R.id.ll_self_item_read, "field 'llSelfItemRead'", LinearLayout.class);
    target.llSelfItemRecord = Utils.findRequiredViewAsType(source, R.id.ll_self_item_record, "field 'llSelfItemRecord'", LinearLayout.class);
    target.llSelfItemPlay = Utils.findRequiredViewAsType(source, R.id.ll_self_item_play, "field 'llSelfItemPlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent even if a later step fails.
    this.target = null;

    target.ivSelfItemImg = null;
    target.llSelfItemCollect = null;
    target.tvSelfItemBottomLabel = null;
    target.ivSelfItemTopLabel = null;
    target.tvSelfItemName = null;
    target.ivSelfItemAdd = null;
    target.llSelfItemRead = null;
    target.llSelfItemRecord = null;
    target.llSelfItemPlay = null;
  }
}
