/*
 * Binds the fragment's six views by id and routes clicks on four of them to its onClick. unbind
 * clears the fields and listeners again, which is why the fragment's view fields can become null
 * while an upload is still running.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ProducePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProducePhotoFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f0b0176;

  private View view7f0b0175;

  private View view7f0b0174;

  private View view7f0b0199;

  @UiThread
  public ProducePhotoFragment_ViewBinding(final ProducePhotoFragment target, View source) {
    this.target = target;

    View view;
    target.rlWorkPhoto = Utils.findRequiredViewAsType(source, R.id.rl_work_photo, "field 'rlWorkPhoto'", RelativeLayout.class);
    target.llAddVoice = Utils.findRequiredViewAsType(source, R.id.ll_add_voice, "field 'llAddVoice'", LinearLayout.class);
    target.llAddText = Utils.findRequiredViewAsType(source, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
    target.llAddDrawing = Utils.findRequiredViewAsType(source, R.id.ll_add_drawing, "field 'llAddDrawing'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_duration, "field 'tvRecordDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_voice, "method 'onClick'");
    view7f0b0176 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_text, "method 'onClick'");
    view7f0b0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_drawing, "method 'onClick'");
    view7f0b0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play, "method 'onClick'");
    view7f0b0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProducePhotoFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's showBottomButton checks for before touching the views.
    target.rlWorkPhoto = null;
    target.llAddVoice = null;
    target.llAddText = null;
    target.llAddDrawing = null;
    target.llPlay = null;
    target.tvRecordDuration = null;

    // Removing the listeners stops them from holding the old fragment after unbind.
    view7f0b0176.setOnClickListener(null);
    view7f0b0176 = null;
    view7f0b0175.setOnClickListener(null);
    view7f0b0175 = null;
    view7f0b0174.setOnClickListener(null);
    view7f0b0174 = null;
    view7f0b0199.setOnClickListener(null);
    view7f0b0199 = null;
  }
}
