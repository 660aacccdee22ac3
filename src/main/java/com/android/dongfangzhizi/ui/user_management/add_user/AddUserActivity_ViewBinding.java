/*
 * Binds AddUserActivity's views by id and routes clicks on eight of them to its onClick, which
 * picks the action by view id. Each lookup throws at bind time, naming the field or method, if the
 * id is missing or the view has the wrong type. unbind clears the activity's view fields, then
 * detaches every listener, and may run only once.
 */
package com.android.dongfangzhizi.ui.user_management.add_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  /**
   * Views carrying a click listener, kept only so unbind can detach them; the back button and the
   * period label are also stored in activity fields.
   */
  private View viewHeadBack;
  private View viewInitialValidityPeriod;
  private View viewUserNick;
  private View viewUserRole;
  private View viewModifyValidity;
  private View viewInitialValidity;
  private View viewSelectClass;
  private View viewHeadRight;

  @UiThread
  public AddUserActivity_ViewBinding(AddUserActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserActivity_ViewBinding(AddUserActivity target, View source) {
    this.target = target;

    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    View view;
    // One lookup serves both the imgHeadBack field and the click hook, so the view is found once
    // and then cast to its field type.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'imgHeadBack' and method 'onClick'");
    target.imgHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'imgHeadBack'", ImageView.class);
    viewHeadBack = view;
    // The listener filters rapid repeat clicks and passes each accepted one to onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    // The period label is both a field and a click target; onClick sends it to the class picker
    // like the class rows.
    view = Utils.findRequiredView(source, R.id.tv_initial_validity_period, "field 'tvInitialValidityperiod' and method 'onClick'");
    target.tvInitialValidityperiod = Utils.castView(view, R.id.tv_initial_validity_period, "field 'tvInitialValidityperiod'", TextView.class);
    viewInitialValidityPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // The row views have no field in the activity, so only the listener and the private reference
    // are kept.
    view = Utils.findRequiredView(source, R.id.rl_user_nick, "method 'onClick'");
    viewUserNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_role, "method 'onClick'");
    viewUserRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_validity, "method 'onClick'");
    viewModifyValidity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_initial_validity, "method 'onClick'");
    viewInitialValidity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_class, "method 'onClick'");
    viewSelectClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header's right button submits the form through onClick.
    view = Utils.findRequiredView(source, R.id.tv_head_right, "method 'onClick'");
    viewHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.tvUserNick = null;
    target.imgHeadBack = null;
    target.tvUserRole = null;
    target.tvInitialValidityperiod = null;
    target.tvTermValidity = null;
    target.etRemarks = null;

    // Each listener is removed and its reference dropped, so the views no longer call into the
    // released activity.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewInitialValidityPeriod.setOnClickListener(null);
    viewInitialValidityPeriod = null;
    viewUserNick.setOnClickListener(null);
    viewUserNick = null;
    viewUserRole.setOnClickListener(null);
    viewUserRole = null;
    viewModifyValidity.setOnClickListener(null);
    viewModifyValidity = null;
    viewInitialValidity.setOnClickListener(null);
    viewInitialValidity = null;
    viewSelectClass.setOnClickListener(null);
    viewSelectClass = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
  }
}
