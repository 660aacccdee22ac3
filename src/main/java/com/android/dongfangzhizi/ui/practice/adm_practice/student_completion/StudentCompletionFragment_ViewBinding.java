/*
 * Attaches the fragment's header text, list and refresh layout by looking up their ids in the
 * inflated layout. It throws if any of them is absent or has the wrong type. unbind clears all
 * three fields and refuses a second call.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentCompletionFragment_ViewBinding implements Unbinder {
  private StudentCompletionFragment target;

  @UiThread
  public StudentCompletionFragment_ViewBinding(StudentCompletionFragment target, View source) {
    this.target = target;

    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCompletionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes a repeated unbind fail the null
    // check above.
    this.target = null;

    target.tvHeadText = null;
    target.rcy = null;
    target.srl = null;
  }
}
