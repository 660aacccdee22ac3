/*
 * Wires a MyCollectionViewHolder to its row layout. The constructor looks up the cover, title and
 * badge views by id and stores them in the holder, and unbind later drops those references. Each
 * lookup is required, so a layout that lacks one of the ids, or has another view type under it,
 * fails when the binding is built.
 */
package com.android.dongfangzhizi.ui.personal_center.my_collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class MyCollectionViewHolder_ViewBinding implements Unbinder {
  private MyCollectionViewHolder target;

  @UiThread
  public MyCollectionViewHolder_ViewBinding(MyCollectionViewHolder target, View source) {
    this.target = target;

    target.mIvClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'mIvClassPic'", ImageView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClassPic = null;
    target.mTvClassName = null;
    target.mImgType = null;
  }
}
