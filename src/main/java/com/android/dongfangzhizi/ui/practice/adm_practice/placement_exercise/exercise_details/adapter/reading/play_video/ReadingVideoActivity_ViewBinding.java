/*
 * Binds ReadingVideoActivity's views by id, routes clicks on five of them to its onClick, and
 * undoes all of this in unbind. The constructor looks up each view in the given source and stores
 * it on the activity's fields. For clickable views it also keeps a private reference, so unbind
 * can remove the listener later. Views are looked up as required, so a layout missing any of these
 * ids fails at bind time rather than later with a null field. unbind may run only once; it clears
 * the activity's view fields and detaches every listener it set.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video;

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

import com.android.dongfangzhizi.R;

public class ReadingVideoActivity_ViewBinding implements Unbinder {
  private ReadingVideoActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's fields hold the same views.
   */
  private View viewSurfaceView;

  private View viewIcBack;

  private View viewRlControl;

  private View viewIvPlayPause;

  private View viewIvPlayScreen;

  @UiThread
  public ReadingVideoActivity_ViewBinding(ReadingVideoActivity target) {
    // With no explicit source, the search covers the activity window's decor view, which holds its
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingVideoActivity_ViewBinding(final ReadingVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView' and method 'onClick'");
    target.mSurfaceView = Utils.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    viewSurfaceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers are found and cast in one step and are not tracked for
    // unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onClick'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewIvPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progress_video, "field 'progressVideo'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_control, "field 'rlControl' and method 'onClick'");
    // rlControl is declared as a plain View, so no cast is needed.
    target.rlControl = view;
    viewRlControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_screen, "field 'ivPlayScreen' and method 'onClick'");
    target.ivPlayScreen = Utils.castView(view, R.id.iv_play_screen, "field 'ivPlayScreen'", ImageView.class);
    viewIvPlayScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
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

    // Removing the listeners means these views no longer hold anonymous classes that point at the
    // activity.
    viewSurfaceView.setOnClickListener(null);
    viewSurfaceView = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewIvPlayPause.setOnClickListener(null);
    viewIvPlayPause = null;
    viewRlControl.setOnClickListener(null);
    viewRlControl = null;
    viewIvPlayScreen.setOnClickListener(null);
    viewIvPlayScreen = null;
  }
}
