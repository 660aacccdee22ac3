/*
 * Butter Knife binding for MemberMessageActivity. The constructor finds the back button,
 * navigation view and pager by id under a root view and assigns them to the activity's fields.
 * unbind sets those fields back to null and can succeed only once per binding.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class MemberMessageActivity_ViewBinding implements Unbinder {
  private MemberMessageActivity target;

  @UiThread
  public MemberMessageActivity_ViewBinding(MemberMessageActivity target) {
    // With no root given, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMessageActivity_ViewBinding(MemberMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMessageActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;
  }
}
