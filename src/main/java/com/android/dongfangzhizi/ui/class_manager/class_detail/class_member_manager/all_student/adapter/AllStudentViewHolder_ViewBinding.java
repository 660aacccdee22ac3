/*
 * Connects AllStudentViewHolder's four view fields to views found by id in the row layout, and
 * clears them again on unbind. The constructor looks up each id under source and casts it to the
 * field's type. Unbind can run only once per binding: it nulls target first and throws on a second
 * call.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class AllStudentViewHolder_ViewBinding implements Unbinder {
  private AllStudentViewHolder target;

  @UiThread
  public AllStudentViewHolder_ViewBinding(AllStudentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // source or the view has another type.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStudentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind hit the check above and
    // throw.
    this.target = null;

    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvClassName = null;
    target.card = null;
  }
}
