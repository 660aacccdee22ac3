/*
 * Wires the registration layout into RegisterActivity. It looks up sixteen views by id, stores
 * each in the matching activity field, and routes taps on five of them to the activity's onClick.
 * The views that carry listeners are also kept in private fields, so unbind can detach the
 * listeners after the activity's fields are cleared. unbind may run once; a second call throws.
 */
package com.android.dongfangzhizi.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove this click listener, because the activity's own imgBack is
   * nulled first.
   */
  private View viewImgBack;

  private View viewTvBoy;

  private View viewTvGirl;

  private View viewTvSendCode;

  private View viewTvDefine;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one. It passes
    // the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onClick'");
    target.tvBoy = Utils.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    viewTvBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onClick'");
    target.tvGirl = Utils.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    viewTvGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llSelectSex = Utils.findRequiredViewAsType(source, R.id.ll_select_sex, "field 'llSelectSex'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain View with no type check, since the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etPad = Utils.findRequiredViewAsType(source, R.id.et_pad, "field 'etPad'", EditText.class);
    target.llPad = Utils.findRequiredViewAsType(source, R.id.ll_pad, "field 'llPad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    viewTvDefine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up last but required like the others; register reads this field.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field, so the activity keeps no view references after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.llSelectSex = null;
    target.etName = null;
    target.llPhone = null;
    target.etPhone = null;
    target.llCode = null;
    target.imgCode = null;
    target.tvSendCode = null;
    target.view = null;
    target.etPad = null;
    target.llPad = null;
    target.tvDefine = null;
    target.etVerificationCode = null;

    // Listeners are removed through the saved views because the activity fields above are already
    // null; each saved view is then dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvBoy.setOnClickListener(null);
    viewTvBoy = null;
    viewTvGirl.setOnClickListener(null);
    viewTvGirl = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewTvDefine.setOnClickListener(null);
    viewTvDefine = null;
  }
}
