/*
 * Binds AllTeacherActivity's head view, list and refresh layout by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, so the layout
 * must already be set. Unbind works once and throws if called again.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllTeacherActivity_ViewBinding implements Unbinder {
  private AllTeacherActivity target;

  @UiThread
  public AllTeacherActivity_ViewBinding(AllTeacherActivity target) {
    // The whole window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTeacherActivity_ViewBinding(AllTeacherActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind find it null and throw above.
    this.target = null;

    target.headView = null;
    target.rcy = null;
    target.srl = null;
  }
}
