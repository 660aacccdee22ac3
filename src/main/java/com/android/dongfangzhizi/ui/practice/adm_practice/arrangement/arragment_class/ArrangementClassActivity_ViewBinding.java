/*
 * Connects ArrangementClassActivity to its content. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor finds headviewTab, headviewTitle and the
 * NoScrollViewPager vp by id and assigns them. unbind nulls them and throws if called twice.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class ArrangementClassActivity_ViewBinding implements Unbinder {
  private ArrangementClassActivity target;

  @UiThread
  public ArrangementClassActivity_ViewBinding(ArrangementClassActivity target) {
    // The decor view holds the whole window hierarchy, so the ids from the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangementClassActivity_ViewBinding(ArrangementClassActivity target, View source) {
    this.target = target;

    target.headviewTab = Utils.findRequiredViewAsType(source, R.id.headview_tab, "field 'headviewTab'", HeadView.class);
    target.headviewTitle = Utils.findRequiredViewAsType(source, R.id.headview_title, "field 'headviewTitle'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangementClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headviewTab = null;
    target.headviewTitle = null;
    target.vp = null;
  }
}
