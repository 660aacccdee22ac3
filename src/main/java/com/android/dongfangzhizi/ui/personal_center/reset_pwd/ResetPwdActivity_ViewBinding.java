/*
 * Connects ResetPwdActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring in unbind. Views are looked up by id under a root view and cast to each
 * field's type. The two clickable views get debounced listeners that forward to the activity's
 * single onClick, which branches on the view id.
 */
package com.android.dongfangzhizi.ui.personal_center.reset_pwd;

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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View view7f080154;

  private View view7f0803a2;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Clickable views are also kept here so unbind can remove their listeners after the target's
    // fields are cleared.
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPastPwd = Utils.findRequiredViewAsType(source, R.id.et_past_pwd, "field 'etPastPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    view7f0803a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etPastPwd = null;
    target.etNewPwd = null;
    target.etAgainNewPwd = null;
    target.tvDefine = null;

    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f0803a2.setOnClickListener(null);
    view7f0803a2 = null;
  }
}
