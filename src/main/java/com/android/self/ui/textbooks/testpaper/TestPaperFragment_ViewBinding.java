package com.android.self.ui.textbooks.testpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.self.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills rvSelf and refreshLayout from the paper grid layout.
 */
public class TestPaperFragment_ViewBinding implements Unbinder {
  private TestPaperFragment target;

  @UiThread
  public TestPaperFragment_ViewBinding(TestPaperFragment target, View source) {
    this.target = target;

    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelf = null;
    target.refreshLayout = null;
  }
}
