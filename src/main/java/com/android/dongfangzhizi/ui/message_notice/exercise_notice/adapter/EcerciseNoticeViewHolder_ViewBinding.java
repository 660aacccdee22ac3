/*
 * Connects the four TextView fields of an EcerciseNoticeViewHolder to their views in the row
 * layout, and later clears them. The constructor looks up each id in the inflated source view, and
 * unbind resets the fields to null.
 */
package com.android.dongfangzhizi.ui.message_notice.exercise_notice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class EcerciseNoticeViewHolder_ViewBinding implements Unbinder {
  private EcerciseNoticeViewHolder target;

  @UiThread
  public EcerciseNoticeViewHolder_ViewBinding(EcerciseNoticeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type; the quoted field
    // name is used only in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvErerciseContent = Utils.findRequiredViewAsType(source, R.id.tv_exercise_content, "field 'tvErerciseContent'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcerciseNoticeViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTime = null;
    target.tvTeacher = null;
    target.tvErerciseContent = null;
    target.tvEndTime = null;
  }
}
