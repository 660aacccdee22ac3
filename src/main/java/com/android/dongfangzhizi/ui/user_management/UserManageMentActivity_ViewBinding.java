/*
 * Looks up UserManageMentActivity's two headers and its pager by id and stores them in the
 * activity's fields, then clears them again in unbind. A missing id or a view of the wrong type
 * throws at bind time, with the field named in the message.
 */
package com.android.dongfangzhizi.ui.user_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class UserManageMentActivity_ViewBinding implements Unbinder {
  private UserManageMentActivity target;

  @UiThread
  public UserManageMentActivity_ViewBinding(UserManageMentActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageMentActivity_ViewBinding(UserManageMentActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view_tab, "field 'headView'", HeadView.class);
    target.headViewTitle = Utils.findRequiredViewAsType(source, R.id.head_view_title, "field 'headViewTitle'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManageMentActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.headViewTitle = null;
    target.vp = null;
  }
}
