/*
 * Connects ResetTwoPadActivity's annotated fields and its onClick handler to views found under a
 * given root view, and undoes both in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup fails with the quoted field description when the
 * id is absent or the view has the wrong type.
 */
package com.android.dongfangzhizi.ui.reset_pad.reset_two_pad;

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

public class ResetTwoPadActivity_ViewBinding implements Unbinder {
  private ResetTwoPadActivity target;

  /**
   * Both click views are kept so unbind can remove the listeners set on them.
   */
  private View imgBackClickView;

  private View tvDefineClickView;

  @UiThread
  public ResetTwoPadActivity_ViewBinding(ResetTwoPadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetTwoPadActivity_ViewBinding(final ResetTwoPadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Both clickable views route to the same onClick, which tells them apart by view id; the
    // debouncing listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNewPad = Utils.findRequiredViewAsType(source, R.id.et_new_pad, "field 'etNewPad'", EditText.class);
    target.etAginPwd = Utils.findRequiredViewAsType(source, R.id.et_agin_pwd, "field 'etAginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    tvDefineClickView = view;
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
    ResetTwoPadActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etNewPad = null;
    target.etAginPwd = null;
    target.tvDefine = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // callbacks.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvDefineClickView.setOnClickListener(null);
    tvDefineClickView = null;
  }
}
