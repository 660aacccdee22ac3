/*
 * Wires CreateDynamicActivity's views to its fields and routes taps on the back, release and clear
 * views to its onClick. The two-argument constructor does the lookups against a source view; the
 * one-argument form uses the activity's window decor view. unbind undoes every field and listener
 * and may run only once.
 */
package com.android.school_dynamics.ui.create_dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.school_dynamics.R;

public class CreateDynamicActivity_ViewBinding implements Unbinder {
  private CreateDynamicActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the target's fields are
   * nulled.
   */
  private View viewIvHeadBack;

  private View viewTvRelease;

  private View viewTvEmpty;

  @UiThread
  public CreateDynamicActivity_ViewBinding(CreateDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDynamicActivity_ViewBinding(final CreateDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description to name the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    viewIvHeadBack = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    viewTvEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler only need a typed lookup.
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcyPhoto = Utils.findRequiredViewAsType(source, R.id.rcy_photo, "field 'rcyPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateDynamicActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.tvRelease = null;
    target.tvEmpty = null;
    target.tvContentNum = null;
    target.etContent = null;
    target.rcyPhoto = null;

    // Clearing listeners stops the views from holding a reference back to the activity.
    viewIvHeadBack.setOnClickListener(null);
    viewIvHeadBack = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
  }
}
