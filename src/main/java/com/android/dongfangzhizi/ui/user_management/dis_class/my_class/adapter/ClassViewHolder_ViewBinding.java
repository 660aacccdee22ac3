/*
 * Binds ClassViewHolder's six view fields to their layout ids and later clears them. The
 * constructor looks up each id in the row view and casts it to the field's type, and unbind nulls
 * the fields again.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class.my_class.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassViewHolder_ViewBinding implements Unbinder {
  private ClassViewHolder target;

  @UiThread
  public ClassViewHolder_ViewBinding(ClassViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
    // field name in the message.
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
    ClassViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind sees the binding as spent.
    this.target = null;

    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvAdn = null;
    target.tvClassName = null;
    target.tvCreater = null;
    target.imgSelect = null;
  }
}
