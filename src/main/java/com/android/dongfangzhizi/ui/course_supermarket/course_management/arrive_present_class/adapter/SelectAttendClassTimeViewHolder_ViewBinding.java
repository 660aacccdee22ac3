/*
 * Connects the holder's three view fields to views found by id in the row, and clears them again
 * on unbind.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SelectAttendClassTimeViewHolder_ViewBinding implements Unbinder {
  private SelectAttendClassTimeViewHolder target;

  @UiThread
  public SelectAttendClassTimeViewHolder_ViewBinding(SelectAttendClassTimeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up as soon as the holder is built.
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAttendClassTimeViewHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeDay = null;
    target.tvTimeLong = null;
    target.imgAdd = null;
  }
}
