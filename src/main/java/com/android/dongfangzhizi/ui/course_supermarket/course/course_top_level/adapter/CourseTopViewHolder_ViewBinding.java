/*
 * Binds the title TextView of one item holder from its item view and clears it on unbind.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

/**
 * Fills tvTitle from the category item view; a missing id or another view type throws at bind
 * time.
 */
public class CourseTopViewHolder_ViewBinding implements Unbinder {
  private CourseTopViewHolder target;

  @UiThread
  public CourseTopViewHolder_ViewBinding(CourseTopViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTopViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's tvTitle is null until it is bound again.
    target.tvTitle = null;
  }
}
