/*
 * Wires CreateNoticeActivity's view fields to the views in its layout using ButterKnife, and sends
 * taps on the back icon, the release label and the empty label to the activity's single onClick
 * handler. The constructor looks up each view by id, casts it and stores it on the activity. The
 * three clickable views are also kept here so that unbind can detach their listeners. unbind must
 * run once, after binding, and undoes both steps so the views no longer hold the activity.
 */
package com.android.dongfangzhizi.ui.message_notice.create_notice;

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

import com.android.dongfangzhizi.R;

public class CreateNoticeActivity_ViewBinding implements Unbinder {
  private CreateNoticeActivity target;

  private View viewIvHeadBack;

  private View viewTvRelease;

  private View viewTvEmpty;

  @UiThread
  public CreateNoticeActivity_ViewBinding(CreateNoticeActivity target) {
    // Binding against the window's decor view means the activity's content view must already be
    // set, or the id lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNoticeActivity_ViewBinding(final CreateNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent, so a layout
    // without this view fails here and not later.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    viewIvHeadBack = view;
    // All three listeners call the same target.onClick, so that method has to tell the views apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    viewTvEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcyPhoto = Utils.findRequiredViewAsType(source, R.id.rcy_photo, "field 'rcyPhoto'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNoticeActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.tvRelease = null;
    target.tvEmpty = null;
    target.tvContentNum = null;
    target.etContent = null;
    target.rcyPhoto = null;
    target.tvTitle = null;

    // The listeners are removed because each anonymous listener captures target; leaving them
    // would keep the activity reachable from its views.
    viewIvHeadBack.setOnClickListener(null);
    viewIvHeadBack = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
  }
}
