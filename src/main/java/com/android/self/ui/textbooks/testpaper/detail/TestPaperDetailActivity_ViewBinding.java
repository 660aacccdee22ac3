/*
 * Connects the activity's header and pager fields to views found by id under a root view, which
 * defaults to the activity's decor view. The lookups are required, so a missing or wrongly typed
 * view fails at bind time; unbind nulls both fields.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class TestPaperDetailActivity_ViewBinding implements Unbinder {
  private TestPaperDetailActivity target;

  @UiThread
  public TestPaperDetailActivity_ViewBinding(TestPaperDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPaperDetailActivity_ViewBinding(TestPaperDetailActivity target, View source) {
    this.target = target;

    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.rvSelfTestPaper = Utils.findRequiredViewAsType(source, R.id.rv_self_test_paper, "field 'rvSelfTestPaper'", RecyclerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.rvSelfTestPaper = null;
  }
}
