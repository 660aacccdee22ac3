/*
 * Finds the activity's header and pager views by id and assigns them to its fields. unbind clears
 * both.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class CreativePracticeActivity_ViewBinding implements Unbinder {
  private CreativePracticeActivity target;

  @UiThread
  public CreativePracticeActivity_ViewBinding(CreativePracticeActivity target) {
    // With no explicit root given, the search starts from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativePracticeActivity_ViewBinding(CreativePracticeActivity target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.headView_tab, "field 'mHeadView'", HeadView.class);
    // The view with id vp must be a NoScrollViewPager, or the typed lookup fails.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativePracticeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mVp = null;
  }
}
