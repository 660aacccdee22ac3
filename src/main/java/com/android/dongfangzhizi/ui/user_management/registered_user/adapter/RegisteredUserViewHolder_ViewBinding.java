/*
 * Connects a RegisteredUserViewHolder's seven TextView fields to the views with matching ids
 * inside its item view, and later clears them. Each lookup uses findRequiredViewAsType, which
 * throws an exception naming the field if the id is absent or the view is not a TextView. No click
 * listeners are attached here; the holder sets its own in bindData.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class RegisteredUserViewHolder_ViewBinding implements Unbinder {
  private RegisteredUserViewHolder target;

  @UiThread
  public RegisteredUserViewHolder_ViewBinding(RegisteredUserViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvRegisteredTime = Utils.findRequiredViewAsType(source, R.id.tv_registered_time, "field 'tvRegisteredTime'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredUserViewHolder target = this.target;
    // target doubles as the bound flag. A second unbind finds it null and throws, so each binding
    // can be released only once, and target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAge = null;
    target.tvRegisteredTime = null;
    target.tvCity = null;
    target.tvStatus = null;
    target.tvOperation = null;
  }
}
