/*
 * Connects each @BindView field of ResetPadOneActivity to its view, found by id under a source
 * view, and sends clicks on the back, send-code and confirm views to the activity's onClick. The
 * three clickable views are also kept in fields so that unbind can remove their listeners. unbind
 * then nulls every bound field and may run only once.
 */
package com.android.dongfangzhizi.ui.reset_pad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.RoundCornerImageView;
import com.android.dongfangzhizi.R;

public class ResetPadOneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ResetPadOneActivity target;

  /**
   * Kept apart from target.imgBack, because unbind nulls the activity's fields before it removes
   * the listeners.
   */
  private View viewImgBack;

  private View viewSendCode;

  private View viewDefine;

  @UiThread
  public ResetPadOneActivity_ViewBinding(ResetPadOneActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPadOneActivity_ViewBinding(final ResetPadOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text is used in that
    // error, and castView checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener forwards a click only through doClick and drops repeat clicks that
    // arrive before the first has been handled. This keeps a double tap from sending two SMS or
    // check requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain View field needs no cast, so no type is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    viewDefine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPicCode = Utils.findRequiredViewAsType(source, R.id.img_pic_code, "field 'imgPicCode'", RoundCornerImageView.class);
    target.etPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'etPicCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPadOneActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etLoginPhone = null;
    target.llPhone = null;
    target.imgCode = null;
    target.tvSendCode = null;
    target.view = null;
    target.etVerificationCode = null;
    target.rlCode = null;
    target.tvDefine = null;
    target.imgPicCode = null;
    target.etPicCode = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which point back
    // at the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewDefine.setOnClickListener(null);
    viewDefine = null;
  }
}
