/*
 * Binds the activity's two HeadView headers and its pager by resource id when constructed, and
 * unbind clears those fields again.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class SelectClassActivity_ViewBinding implements Unbinder {
  private SelectClassActivity target;

  @UiThread
  public SelectClassActivity_ViewBinding(SelectClassActivity target) {
    // The one-argument form searches the window's decor view, so the lookup covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassActivity_ViewBinding(SelectClassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.headviewTab = Utils.findRequiredViewAsType(source, R.id.headview_tab, "field 'headviewTab'", HeadView.class);
    target.headviewTitle = Utils.findRequiredViewAsType(source, R.id.headview_title, "field 'headviewTitle'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headviewTab = null;
    target.headviewTitle = null;
    target.vp = null;
  }
}
