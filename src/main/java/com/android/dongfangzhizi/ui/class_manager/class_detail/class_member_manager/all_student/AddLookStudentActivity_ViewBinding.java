/*
 * Binds the activity's back icon, navigation bar and pager to its fields and routes back-icon taps
 * to its onClick; unbind releases all of them. Each lookup goes through the required-view helpers,
 * which fail if the layout lacks the id. The back view is kept in its own field so its listener
 * can be detached later.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class AddLookStudentActivity_ViewBinding implements Unbinder {
  private AddLookStudentActivity target;

  private View ivBackView;

  @UiThread
  public AddLookStudentActivity_ViewBinding(AddLookStudentActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLookStudentActivity_ViewBinding(final AddLookStudentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept separately because unbind needs this view to remove the listener after target.ivBack is
    // nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLookStudentActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
