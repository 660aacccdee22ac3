/*
 * Finds the row's picture, manage label, title, creator text and add icon by id in the inflated
 * row and assigns them to the holder's fields. On unbind it sets all five back to null.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassListAdnViewHolder_ViewBinding implements Unbinder {
  private ClassListAdnViewHolder target;

  @UiThread
  public ClassListAdnViewHolder_ViewBinding(ClassListAdnViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails binding if an id is absent or the view has another type, so the
    // item_class layout must contain all five.
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvAdn = Utils.findRequiredViewAsType(source, R.id.tv_adn, "field 'tvAdn'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListAdnViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClassPic = null;
    target.tvAdn = null;
    target.tvClassName = null;
    target.tvCreater = null;
    target.imgAdd = null;
  }
}
