/*
 * Looks up the header, refresh layout and list views of a PracticeTodayActivity by id and stores
 * them in its fields. unbind sets them back to null.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.practice_today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class PracticeTodayActivity_ViewBinding implements Unbinder {
  private PracticeTodayActivity target;

  @UiThread
  public PracticeTodayActivity_ViewBinding(PracticeTodayActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so any view in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeTodayActivity_ViewBinding(PracticeTodayActivity target, View source) {
    this.target = target;

    target.mHeadViewTitle = Utils.findRequiredViewAsType(source, R.id.headView_title, "field 'mHeadViewTitle'", HeadView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HorizontalRefreshLayout.class);
    target.mSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'mSelf'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTodayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.mHeadViewTitle = null;
    target.refreshLayout = null;
    target.mSelf = null;
  }
}
