/*
 * Binds the two row views of PopListWindow.PopViewHolder from its inflated item view, and clears
 * them again when unbind() is called.
 */
package com.android.base_library.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.R;

public class PopListWindow$PopViewHolder_ViewBinding implements Unbinder {
  private PopListWindow.PopViewHolder target;

  @UiThread
  public PopListWindow$PopViewHolder_ViewBinding(PopListWindow.PopViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the item layout, and the first also throws if
    // the view is not a TextView; the quoted string names the field in that error.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopListWindow.PopViewHolder target = this.target;
    // Because target is nulled below, a second unbind() call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.view = null;
  }
}
