/*
 * Looks up the activity's head view and view pager by id, checks their types and assigns them to
 * its fields; unbind clears them once.
 */
package com.android.self.ui.textbooks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

public class TextBooksActivity_ViewBinding implements Unbinder {
  private TextBooksActivity target;

  @UiThread
  public TextBooksActivity_ViewBinding(TextBooksActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextBooksActivity_ViewBinding(TextBooksActivity target, View source) {
    this.target = target;

    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.vpSelfTextbooks = Utils.findRequiredViewAsType(source, R.id.vp_self_textbooks, "field 'vpSelfTextbooks'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextBooksActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.vpSelfTextbooks = null;
  }
}
