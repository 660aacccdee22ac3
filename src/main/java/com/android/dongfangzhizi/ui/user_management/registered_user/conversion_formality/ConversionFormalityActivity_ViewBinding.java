/*
 * Binds the conversion screen's fields to views found by id, routes clicks on five of them to the
 * activity's onClick, and undoes both in unbind. Each lookup throws with the field name if the id
 * is missing or the view has the wrong type. The clickable views are also kept in private fields,
 * because unbind needs them to detach the listeners after the activity's own references are
 * cleared.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.conversion_formality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ConversionFormalityActivity_ViewBinding implements Unbinder {
  private ConversionFormalityActivity target;

  private View ivHeadBackView;
  private View tvHeadRightView;
  private View rlUserNickView;
  private View rlModifyValidityView;
  private View tvInitialValidityPeriodView;

  @UiThread
  public ConversionFormalityActivity_ViewBinding(ConversionFormalityActivity target) {
    // The activity form searches the window's decor view, so every id must be found somewhere
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversionFormalityActivity_ViewBinding(final ConversionFormalityActivity target,
      View source) {
    // target is stored so unbind can reach the fields it clears. The parameter is final because
    // the click listeners below capture it.
    this.target = target;

    View view;
    // The plain View lookup is used because that same view is needed both for the cast field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    ivHeadBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself on the
    // main thread, then forwards the view to the activity's single onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and type-checked.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onClick'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_nick, "field 'rlUserNick' and method 'onClick'");
    target.rlUserNick = Utils.castView(view, R.id.rl_user_nick, "field 'rlUserNick'", RelativeLayout.class);
    rlUserNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.imgUserRole = Utils.findRequiredViewAsType(source, R.id.img_user_role, "field 'imgUserRole'", ImageView.class);
    target.rlUserRole = Utils.findRequiredViewAsType(source, R.id.rl_user_role, "field 'rlUserRole'", RelativeLayout.class);
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    target.imgModifyValidity = Utils.findRequiredViewAsType(source, R.id.img_modify_validity, "field 'imgModifyValidity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_validity, "field 'rlModifyValidity' and method 'onClick'");
    target.rlModifyValidity = Utils.castView(view, R.id.rl_modify_validity, "field 'rlModifyValidity'", RelativeLayout.class);
    rlModifyValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInitialValidity = Utils.findRequiredViewAsType(source, R.id.tv_initial_validity, "field 'tvInitialValidity'", TextView.class);
    target.imgInitialValidity = Utils.findRequiredViewAsType(source, R.id.img_initial_validity, "field 'imgInitialValidity'", ImageView.class);
    target.rlInitialValidity = Utils.findRequiredViewAsType(source, R.id.rl_initial_validity, "field 'rlInitialValidity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_initial_validity_period, "field 'tvInitialValidityPeriod' and method 'onClick'");
    target.tvInitialValidityPeriod = Utils.castView(view, R.id.tv_initial_validity_period, "field 'tvInitialValidityPeriod'", TextView.class);
    tvInitialValidityPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgInitialValidityPeriod = Utils.findRequiredViewAsType(source, R.id.img_initial_validity_period, "field 'imgInitialValidityPeriod'", ImageView.class);
    target.rlSelectClass = Utils.findRequiredViewAsType(source, R.id.rl_select_class, "field 'rlSelectClass'", RelativeLayout.class);
    // etRemarks is the only EditText; its text is read when the form is submitted.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversionFormalityActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty view fields are nulled so the activity no longer holds its views after unbinding.
    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.tvHeadRight = null;
    target.tvPhoneNumber = null;
    target.tvUserNick = null;
    target.imgModify = null;
    target.rlUserNick = null;
    target.tvUserRole = null;
    target.imgUserRole = null;
    target.rlUserRole = null;
    target.tvTermValidity = null;
    target.imgModifyValidity = null;
    target.rlModifyValidity = null;
    target.tvInitialValidity = null;
    target.imgInitialValidity = null;
    target.rlInitialValidity = null;
    target.tvInitialValidityPeriod = null;
    target.imgInitialValidityPeriod = null;
    target.rlSelectClass = null;
    target.etRemarks = null;

    // Listeners are removed from the stored views, since those views can outlive this binding and
    // would otherwise still call into the activity.
    ivHeadBackView.setOnClickListener(null);
    ivHeadBackView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    rlUserNickView.setOnClickListener(null);
    rlUserNickView = null;
    rlModifyValidityView.setOnClickListener(null);
    rlModifyValidityView = null;
    tvInitialValidityPeriodView.setOnClickListener(null);
    tvInitialValidityPeriodView = null;
  }
}
