/*
 * Binds the holder's logo ImageView and name TextView by id from the item view. A missing or
 * mistyped view throws, with a message naming the field. unbind nulls both fields and clears its
 * own target, so a second call throws IllegalStateException.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class FamousListViewHolder_ViewBinding implements Unbinder {
  private FamousListViewHolder target;

  @UiThread
  public FamousListViewHolder_ViewBinding(FamousListViewHolder target, View source) {
    this.target = target;

    target.imgSchoolLogo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'imgSchoolLogo'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSchoolLogo = null;
    target.tvSchoolName = null;
  }
}
