/*
 * Assigns and clears the three bound views of StudentPracticeActivity. The one-argument
 * constructor searches the activity window's decor view. unbind nulls the fields and the target,
 * and throws if called a second time.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentPracticeActivity_ViewBinding implements Unbinder {
  private StudentPracticeActivity target;

  @UiThread
  public StudentPracticeActivity_ViewBinding(StudentPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPracticeActivity_ViewBinding(StudentPracticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of a different type.
    target.mHeadViewTitle = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'mHeadViewTitle'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadViewTitle = null;
    target.srl = null;
    target.rcy = null;
  }
}
