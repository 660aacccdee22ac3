/*
 * Looks up the detail screen's header, lesson list, title and refresh layout by id under a root
 * view and assigns them to the activity's fields. It fails at once if any view is missing or has
 * another type. No click handlers are bound here. unbind clears the fields and may run only once.
 */
package com.android.self.ui.textbooks.courseware.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class CoursewareDetailActivity_ViewBinding implements Unbinder {
  private CoursewareDetailActivity target;

  /**
   * The search starts from the window's decor view, so the content must already be set.
   */
  @UiThread
  public CoursewareDetailActivity_ViewBinding(CoursewareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursewareDetailActivity_ViewBinding(CoursewareDetailActivity target, View source) {
    this.target = target;

    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HorizontalRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursewareDetailActivity target = this.target;
    // target doubles as the bound/unbound marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.rvSelf = null;
    target.tvTitle = null;
    target.refreshLayout = null;
  }
}
