/*
 * Binds the list and the refresh layout into the activity and routes clicks on the back icon and
 * the start button to its onClick. Each clickable view is kept in a field so unbind can detach its
 * listener. After that, unbind clears the activity's view fields; it may run only once.
 */
package com.android.self.ui.levelTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LevelTestActivity_ViewBinding implements Unbinder {
  private LevelTestActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View viewHeadBack;

  private View viewStartTest;

  @UiThread
  public LevelTestActivity_ViewBinding(LevelTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelTestActivity_ViewBinding(LevelTestActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onClick'");
    viewHeadBack = view;
    // Butter Knife's debouncing listener drops a click while an earlier one is still pending, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_test, "method 'onClick'");
    viewStartTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewStartTest.setOnClickListener(null);
    viewStartTest = null;
  }
}
