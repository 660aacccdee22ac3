/*
 * Binds the header and three text views into the activity's fields, from its window or from a
 * given root view, failing if any id is absent. unbind sets them back to null and throws if called
 * a second time.
 */
package com.android.self.ui.levelTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

public class LevelTestDetailActivity_ViewBinding implements Unbinder {
  private LevelTestDetailActivity target;

  @UiThread
  public LevelTestDetailActivity_ViewBinding(LevelTestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelTestDetailActivity_ViewBinding(LevelTestDetailActivity target, View source) {
    this.target = target;

    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTestDate = Utils.findRequiredViewAsType(source, R.id.tv_test_date, "field 'tvTestDate'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelTestDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.tvName = null;
    target.tvTestDate = null;
    target.tvLevel = null;
  }
}
