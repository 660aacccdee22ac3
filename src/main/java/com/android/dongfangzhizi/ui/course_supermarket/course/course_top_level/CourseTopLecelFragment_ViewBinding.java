/*
 * Binds the header, pager and tab list fields of CourseTopLecelFragment to views found by id in
 * the fragment's root view, and unbind clears them again. A second unbind throws because the
 * stored target is already null.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class CourseTopLecelFragment_ViewBinding implements Unbinder {
  private CourseTopLecelFragment target;

  @UiThread
  public CourseTopLecelFragment_ViewBinding(CourseTopLecelFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws here with the quoted field name, so the
    // inflated layout must keep all three views.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTopLecelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding stops referencing the fragment.
    this.target = null;

    target.headView = null;
    target.vp = null;
    target.rcy = null;
  }
}
