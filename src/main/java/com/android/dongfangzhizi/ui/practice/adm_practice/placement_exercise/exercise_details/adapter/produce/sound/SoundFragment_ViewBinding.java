/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id with findRequiredViewAsType, which fails if a view is missing
 * or has another type; unbind sets the fields to null.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.sound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SoundFragment_ViewBinding implements Unbinder {
  private SoundFragment target;

  @UiThread
  public SoundFragment_ViewBinding(SoundFragment target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRestart = Utils.findRequiredViewAsType(source, R.id.ll_restart, "field 'llRestart'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_duration, "field 'tvRecordDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llRestart = null;
    target.llPlay = null;
    target.tvRecordDuration = null;
  }
}
