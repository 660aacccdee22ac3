/*
 * Sets up and tears down a purchase cell's view fields; unbind nulls all three and throws
 * IllegalStateException on a second call, because the first call already cleared target.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

/**
 * Fills the picture, name and bottom label of a purchase cell from the item view.
 */
public class MyBuyViewHolder_ViewBinding implements Unbinder {
  private MyBuyViewHolder target;

  @UiThread
  public MyBuyViewHolder_ViewBinding(MyBuyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item layout or the view has another class,
    // so the cell layout must contain img_pic, tv_name and tv_self_item_bottom_label.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelfItemBottomLabel = Utils.findRequiredViewAsType(source, R.id.tv_self_item_bottom_label, "field 'tvSelfItemBottomLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.tvName = null;
    target.tvSelfItemBottomLabel = null;
  }
}
