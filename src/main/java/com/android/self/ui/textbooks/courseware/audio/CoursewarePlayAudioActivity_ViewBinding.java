/*
 * Connects CoursewarePlayAudioActivity's fields to views found under a root view and sends clicks
 * on the control and back buttons to onViewClicked. The constructor looks up each view by id and
 * fails at once if one is missing or has another type. unbind nulls those fields and detaches the
 * click listeners, and it may run only once.
 */
package com.android.self.ui.textbooks.courseware.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.RotateRoundImageView;
import com.android.self.R;

public class CoursewarePlayAudioActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, which reads null as a sign that it has
   * already run.
   */
  private CoursewarePlayAudioActivity target;

  /**
   * The view references are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View ivControlView;

  private View ivBackView;

  /**
   * The search starts from the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public CoursewarePlayAudioActivity_ViewBinding(CoursewarePlayAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursewarePlayAudioActivity_ViewBinding(final CoursewarePlayAudioActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RotateRoundImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_control, "field 'ivControl' and method 'onViewClicked'");
    target.ivControl = Utils.castView(view, R.id.iv_control, "field 'ivControl'", ImageView.class);
    ivControlView = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_time_current, "field 'tvTimeCurrent'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_time_total, "field 'tvTimeTotal'", TextView.class);
    // iv_back has no field, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursewarePlayAudioActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMain = null;
    target.ivControl = null;
    target.tvTimeCurrent = null;
    target.seekBar = null;
    target.tvTimeTotal = null;

    ivControlView.setOnClickListener(null);
    ivControlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
