/*
 * Looks up the row's nine views by id and stores them in the holder's fields. Construction throws
 * if any id is missing or its view has another type, so bindData never meets an unset field.
 * unbind clears the same nine fields and may run only once. No listeners are attached here; the
 * operation click is set in bindData.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassStudentManagerViewHolder_ViewBinding implements Unbinder {
  /**
   * A null here means the bindings were already cleared.
   */
  private ClassStudentManagerViewHolder target;

  @UiThread
  public ClassStudentManagerViewHolder_ViewBinding(ClassStudentManagerViewHolder target,
      View source) {
    this.target = target;

    // Each error string names its field, so a failure shows which lookup broke.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    // Requested as a CircleImageView, the view Glide loads the avatar into.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    target.tvOpertion = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOpertion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassStudentManagerViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvSerialNumber = null;
    target.imgSelect = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llMessage = null;
    target.tvStatus = null;
    target.tvTermValidity = null;
    target.tvOpertion = null;
  }
}
