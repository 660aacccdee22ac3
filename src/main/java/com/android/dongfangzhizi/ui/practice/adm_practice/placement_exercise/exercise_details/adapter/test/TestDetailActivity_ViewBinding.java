/*
 * Looks up the header and the pager views by id in the activity's layout and stores them in its
 * fields; unbind clears them again.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class TestDetailActivity_ViewBinding implements Unbinder {
  private TestDetailActivity target;

  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target) {
    // With no view given, the activity's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target, View source) {
    this.target = target;

    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.rvSelfTestPaper = Utils.findRequiredViewAsType(source, R.id.rv_self_test_paper, "field 'rvSelfTestPaper'", RecyclerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.rvSelfTestPaper = null;
  }
}
