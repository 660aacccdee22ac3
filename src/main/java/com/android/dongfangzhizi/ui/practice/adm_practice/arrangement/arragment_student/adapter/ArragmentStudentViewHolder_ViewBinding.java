/*
 * Connects ArragmentStudentViewHolder's five view fields to views found by id in the row layout,
 * and clears them again on unbind. The constructor must run before bindData touches any field, and
 * unbind may run only once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ArragmentStudentViewHolder_ViewBinding implements Unbinder {
  private ArragmentStudentViewHolder target;

  @UiThread
  public ArragmentStudentViewHolder_ViewBinding(ArragmentStudentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type. A layout change therefore fails here rather than as a later null.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArragmentStudentViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvClassName = null;
    target.card = null;
    target.imgSelect = null;
  }
}
