/*
 * Binds ClassManagerActivity's view fields and click handlers from its layout by id, and clears
 * them again. The constructor looks each view up under the given root, casts it to the field's
 * type and stores it in the activity; four of these views also get a click listener that forwards
 * to target.onClick. unbind reverses all of this and may run only once per binding.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class ClassManagerActivity_ViewBinding implements Unbinder {
  private ClassManagerActivity target;

  private View ivBackView;
  private View imgDeleteView;
  private View imgEditView;
  private View tvClassMembersView;

  @UiThread
  public ClassManagerActivity_ViewBinding(ClassManagerActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassManagerActivity_ViewBinding(final ClassManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; its message names the field and
    // the method so the failure can be traced.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept in their own fields so unbind can remove their listeners after
    // the activity's fields are cleared.
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_members, "field 'tvClassMembers' and method 'onClick'");
    target.tvClassMembers = Utils.castView(view, R.id.tv_class_members, "field 'tvClassMembers'", TextView.class);
    tvClassMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManagerActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException rather than
    // running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.imgClassPic = null;
    target.tvClassName = null;
    target.imgDelete = null;
    target.imgEdit = null;
    target.tvClassMembers = null;
    target.navigationView = null;
    target.vp = null;
    target.llEdit = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    tvClassMembersView.setOnClickListener(null);
    tvClassMembersView = null;
  }
}
