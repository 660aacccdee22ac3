/*
 * Assigns RegisteredUserFragment's bound fields (list, refresh layout and the two count labels)
 * from its inflated layout. Each lookup fails with an exception if the id is absent or the view
 * has another type. unbind drops the fragment reference and nulls the fields. A second unbind
 * throws IllegalStateException.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisteredUserFragment_ViewBinding implements Unbinder {
  private RegisteredUserFragment target;

  @UiThread
  public RegisteredUserFragment_ViewBinding(RegisteredUserFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvSignUpStudent = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_student, "field 'tvSignUpStudent'", TextView.class);
    target.tvMonthSignUpStudent = Utils.findRequiredViewAsType(source, R.id.tv_month_sign_up_student, "field 'tvMonthSignUpStudent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredUserFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.srl = null;
    target.tvSignUpStudent = null;
    target.tvMonthSignUpStudent = null;
  }
}
