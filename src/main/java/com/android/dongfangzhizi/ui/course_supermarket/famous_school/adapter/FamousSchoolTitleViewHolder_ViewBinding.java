/*
 * Looks up the title TextView and the indicator view of a FamousSchoolTitleViewHolder by id in the
 * row view, failing if either is missing, and clears both fields on unbind.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class FamousSchoolTitleViewHolder_ViewBinding implements Unbinder {
  private FamousSchoolTitleViewHolder target;

  @UiThread
  public FamousSchoolTitleViewHolder_ViewBinding(FamousSchoolTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The indicator is bound as a plain View, so any view type can serve as the indicator in the
    // layout.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousSchoolTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.view = null;
  }
}
