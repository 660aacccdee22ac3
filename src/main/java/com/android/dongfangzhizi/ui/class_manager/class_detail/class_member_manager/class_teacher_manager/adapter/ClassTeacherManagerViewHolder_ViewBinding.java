/*
 * Attaches the seven view fields of ClassTeacherManagerViewHolder to their widgets in a row
 * layout, and detaches them again. The constructor looks up each id in the given source view and
 * casts it to the field's type; unbind clears the fields and can run only once per instance.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassTeacherManagerViewHolder_ViewBinding implements Unbinder {
  private ClassTeacherManagerViewHolder target;

  @UiThread
  public ClassTeacherManagerViewHolder_ViewBinding(ClassTeacherManagerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the widget has
    // another type, so the layout and these fields must change together.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTeacherManagerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llMessage = null;
    target.tvStatus = null;
    target.tvOperation = null;
  }
}
