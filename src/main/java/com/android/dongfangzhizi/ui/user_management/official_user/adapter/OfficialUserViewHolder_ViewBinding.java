/*
 * Fills the @BindView fields of OfficialUserViewHolder from the inflated row and clears them again
 * on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is
 * missing or the view has another type. The quoted field name is used in that error message.
 * unbind drops the holder reference first and then nulls every field, so the views can be
 * released. A second unbind finds the reference already null and throws.
 */
package com.android.dongfangzhizi.ui.user_management.official_user.adapter;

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

public class OfficialUserViewHolder_ViewBinding implements Unbinder {
  /**
   * This reference is non-null between construction and the first unbind. unbind uses it to detect
   * a repeated call.
   */
  private OfficialUserViewHolder target;

  @UiThread
  public OfficialUserViewHolder_ViewBinding(OfficialUserViewHolder target, View source) {
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialUserViewHolder target = this.target;
    // Clearing twice is treated as a caller error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.imgSelect = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llMessage = null;
    target.tvRole = null;
    target.tvOperation = null;
    target.tvTerm = null;
    target.tvStatus = null;
  }
}
