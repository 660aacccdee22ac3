/*
 * Connects VideoFragment's layout to its fields and click handler: the constructor looks up the
 * cover image view and the play button and wires the button to onClick, and unbind drops those
 * references again.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View playView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout missing either id fails here rather than later.
    target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
    playView = view;
    // The debouncing listener drops repeated taps arriving in quick succession, so one tap opens
    // the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // The target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBg = null;

    playView.setOnClickListener(null);
    playView = null;
  }
}
