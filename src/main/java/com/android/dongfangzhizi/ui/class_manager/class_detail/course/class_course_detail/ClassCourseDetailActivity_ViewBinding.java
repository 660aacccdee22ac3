/*
 * Looks up the course detail screen's views by id, assigns them to its fields and clears them on
 * unbind. The one-argument constructor searches the activity's decor view, so any view in the
 * window can be found, while the two-argument form searches only the given view. Each lookup fails
 * at once if the id is missing or the view has another type.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class ClassCourseDetailActivity_ViewBinding implements Unbinder {
  private ClassCourseDetailActivity target;

  @UiThread
  public ClassCourseDetailActivity_ViewBinding(ClassCourseDetailActivity target) {
    // Uses the window's decor view as the search root for all five lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassCourseDetailActivity_ViewBinding(ClassCourseDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCourseDetailActivity target = this.target;
    // Guards against a second unbind, which throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCourseName = null;
    target.tvTeacher = null;
    target.vp = null;
    target.headView = null;
  }
}
