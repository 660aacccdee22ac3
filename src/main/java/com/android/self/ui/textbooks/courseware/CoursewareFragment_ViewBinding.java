package com.android.self.ui.textbooks.courseware;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.self.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills refreshLayout and rvSelf from the courseware grid layout.
 */
public class CoursewareFragment_ViewBinding implements Unbinder {
  private CoursewareFragment target;

  @UiThread
  public CoursewareFragment_ViewBinding(CoursewareFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursewareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvSelf = null;
  }
}
