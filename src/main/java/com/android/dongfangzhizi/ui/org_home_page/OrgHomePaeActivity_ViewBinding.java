/*
 * Butter Knife binding for OrgHomePaeActivity: it finds the web view and the two header icons,
 * keeps the icons so it can detach them later, and routes clicks on both to the activity's
 * onClick. unbind nulls the activity's fields and removes the listeners.
 */
package com.android.dongfangzhizi.ui.org_home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.X5WebView;
import com.android.dongfangzhizi.R;

public class OrgHomePaeActivity_ViewBinding implements Unbinder {
  private OrgHomePaeActivity target;

  private View headBackView;

  private View shareView;

  @UiThread
  public OrgHomePaeActivity_ViewBinding(OrgHomePaeActivity target) {
    // The one-argument form searches the whole window, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgHomePaeActivity_ViewBinding(final OrgHomePaeActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    headBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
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
    OrgHomePaeActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ivHeadBack = null;
    target.ivShare = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    headBackView.setOnClickListener(null);
    headBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
