/*
 * Binds the fragment's cover ImageView and play button from the inflated layout, failing if either
 * required view is missing. Clicks on iv_play reach onClick through a debouncing listener. unbind
 * clears the field, the listener and the target, so a second call throws IllegalStateException.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ProduceVideoFragment_ViewBinding implements Unbinder {
  private ProduceVideoFragment target;

  private View ivPlayView;

  @UiThread
  public ProduceVideoFragment_ViewBinding(final ProduceVideoFragment target, View source) {
    this.target = target;

    View view;
    target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBg = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
