/*
 * Connects CourseManagerMentActivity's back button, navigation bar and pager fields to their views
 * and clears them on unbind. With only the activity given, lookups search its window's decor view.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class CourseManagerMentActivity_ViewBinding implements Unbinder {
  private CourseManagerMentActivity target;

  @UiThread
  public CourseManagerMentActivity_ViewBinding(CourseManagerMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseManagerMentActivity_ViewBinding(CourseManagerMentActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from the layout or the view has another type,
    // so a layout mismatch fails here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseManagerMentActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;
  }
}
