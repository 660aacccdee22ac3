/*
 * Binds PlayVideoActivity's view fields to views found under a root view, and sends clicks on five
 * of them to the activity's onClick. The constructor looks up every view by id, checks its type,
 * and keeps the clickable ones. unbind can then detach their listeners and null the activity's
 * fields, and it may run only once.
 */
package com.android.self.ui.textbooks.courseware.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null target makes a second unbind call throw.
   */
  private PlayVideoActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View viewSurfaceView;
  private View viewIcBack;
  private View viewPlayPause;
  private View viewRlControl;
  private View viewPlayScreen;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // Using the decor view as the root means ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message that names both the field and the click method
    // that needed it. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView' and method 'onClick'");
    target.mSurfaceView = Utils.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    viewSurfaceView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, which stops double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onClick'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progress_video, "field 'progressVideo'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_control, "field 'rlControl' and method 'onClick'");
    // The field is a plain View, so no cast is needed.
    target.rlControl = view;
    viewRlControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_screen, "field 'ivPlayScreen' and method 'onClick'");
    target.ivPlayScreen = Utils.castView(view, R.id.iv_play_screen, "field 'ivPlayScreen'", ImageView.class);
    viewPlayScreen = view;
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
    // The target is cleared before its fields, so a repeated call hits the check above instead of
    // the null views.
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.icBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.ivPlayPause = null;
    target.tvTimeStart = null;
    target.seekBar = null;
    target.tvTimeEnd = null;
    target.llBottom = null;
    target.progressVideo = null;
    target.rlControl = null;
    target.ivPlayScreen = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewSurfaceView.setOnClickListener(null);
    viewSurfaceView = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewRlControl.setOnClickListener(null);
    viewRlControl = null;
    viewPlayScreen.setOnClickListener(null);
    viewPlayScreen = null;
  }
}
