/*
 * Connects ClassListViewHolder's four view fields to the views with matching ids in one row, and
 * clears them again on unbind. The constructor must run before the holder reads any of these
 * fields, and unbind works only once.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassListViewHolder_ViewBinding implements Unbinder {
  private ClassListViewHolder target;

  @UiThread
  public ClassListViewHolder_ViewBinding(ClassListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or its view has another type,
    // so a layout change that drops or retypes one of these views fails here and not later.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later unbind fails at once.
    this.target = null;

    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvClassName = null;
    target.card = null;
  }
}
