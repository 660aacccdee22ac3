/*
 * Fills DisClassActivity's two header views and pager from the activity's views by id, and clears
 * those fields on unbind. Building it with only the activity searches the whole window, so the
 * content view must already be set.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class DisClassActivity_ViewBinding implements Unbinder {
  private DisClassActivity target;

  @UiThread
  public DisClassActivity_ViewBinding(DisClassActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisClassActivity_ViewBinding(DisClassActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or belongs to another view type, so the layout and
    // these fields must match.
    target.headviewTab = Utils.findRequiredViewAsType(source, R.id.headview_tab, "field 'headviewTab'", HeadView.class);
    target.headviewTitle = Utils.findRequiredViewAsType(source, R.id.headview_title, "field 'headviewTitle'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisClassActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headviewTab = null;
    target.headviewTitle = null;
    target.vp = null;
  }
}
