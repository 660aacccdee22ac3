/*
 * Butter Knife binding for TeacherViewHolder. It finds four views inside one row by id and assigns
 * them to the holder's fields. unbind clears them and allows only one unbind.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class TeacherViewHolder_ViewBinding implements Unbinder {
  private TeacherViewHolder target;

  /**
   * The source is the row's root view, so lookups are limited to that single item.
   */
  @UiThread
  public TeacherViewHolder_ViewBinding(TeacherViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_select_class or the view has a different
    // type.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvClassName = null;
    target.card = null;
  }
}
