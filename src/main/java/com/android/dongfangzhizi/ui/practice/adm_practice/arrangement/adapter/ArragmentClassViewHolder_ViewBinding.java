/*
 * Connects an ArragmentClassViewHolder to its cell layout. The constructor finds six views by id
 * in the source view, checks each against its ImageView or TextView type and stores it in the
 * holder's fields; unbind clears them.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ArragmentClassViewHolder_ViewBinding implements Unbinder {
  private ArragmentClassViewHolder target;

  @UiThread
  public ArragmentClassViewHolder_ViewBinding(ArragmentClassViewHolder target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvAdn = Utils.findRequiredViewAsType(source, R.id.tv_adn, "field 'tvAdn'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArragmentClassViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before it releases
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder drop its references to the row's views once it is
    // unbound.
    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvAdn = null;
    target.tvClassName = null;
    target.tvCreater = null;
    target.imgSelect = null;
  }
}
