/*
 * Binds the back ImageView of the today-read screen into the activity's mIvBack field and clears
 * it again on unbind. The single-argument constructor searches from the window's decor view.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.today_read;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class TodayReadActivity_ViewBinding implements Unbinder {
  private TodayReadActivity target;

  @UiThread
  public TodayReadActivity_ViewBinding(TodayReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayReadActivity_ViewBinding(TodayReadActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayReadActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
  }
}
