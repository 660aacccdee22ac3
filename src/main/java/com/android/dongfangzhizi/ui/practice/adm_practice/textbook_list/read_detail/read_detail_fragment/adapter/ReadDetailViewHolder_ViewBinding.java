/*
 * Assigns and clears the eleven view fields of a ReadDetailViewHolder. The constructor looks up
 * each view by id inside the given row view and stores it in the matching field. unbind nulls
 * those same fields and drops the target, and the binding can be unbound only once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ReadDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind runs; null afterwards is how a repeated unbind is detected.
   */
  private ReadDetailViewHolder target;

  @UiThread
  public ReadDetailViewHolder_ViewBinding(ReadDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has a
    // different type. The quoted field name appears in that error message.
    target.ivSelfItemImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'ivSelfItemImg'", ImageView.class);
    target.ivSelfItemCollect = Utils.findRequiredViewAsType(source, R.id.iv_self_item_collect, "field 'ivSelfItemCollect'", ImageView.class);
    target.llSelfItemCollect = Utils.findRequiredViewAsType(source, R.id.ll_self_item_collect, "field 'llSelfItemCollect'", LinearLayout.class);
    target.tvSelfItemBottomLabel = Utils.findRequiredViewAsType(source, R.id.tv_self_item_bottom_label, "field 'tvSelfItemBottomLabel'", TextView.class);
    target.ivSelfItemTopLabel = Utils.findRequiredViewAsType(source, R.id.iv_self_item_top_label, "field 'ivSelfItemTopLabel'", ImageView.class);
    target.tvSelfItemName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'tvSelfItemName'", TextView.class);
    target.ivSelfItemAdd = Utils.findRequiredViewAsType(source, R.id.iv_self_item_add, "field 'ivSelfItemAdd'", ImageView.class);
    target.llSelfItemRead = Utils.findRequiredViewAsType(source, R.id.ll_self_item_read, "field 'llSelfItemRead'", LinearLayout.class);
    target.llSelfItemRecord = Utils.findRequiredViewAsType(source, R.id.ll_self_item_record, "field 'llSelfItemRecord'", LinearLayout.class);
    target.llSelfItemPlay = Utils.findRequiredViewAsType(source, R.id.ll_self_item_play, "field 'llSelfItemPlay'", LinearLayout.class);
    target.llSelfItemSubject = Utils.findRequiredViewAsType(source, R.id.ll_self_item_subject, "field 'llSelfItemSubject'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadDetailViewHolder target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. The holder must not
    // touch these fields after unbind.
    target.ivSelfItemImg = null;
    target.ivSelfItemCollect = null;
    target.llSelfItemCollect = null;
    target.tvSelfItemBottomLabel = null;
    target.ivSelfItemTopLabel = null;
    target.tvSelfItemName = null;
    target.ivSelfItemAdd = null;
    target.llSelfItemRead = null;
    target.llSelfItemRecord = null;
    target.llSelfItemPlay = null;
    target.llSelfItemSubject = null;
  }
}
