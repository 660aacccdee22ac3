/*
 * Binds PersonCenterActivity's views and its back-button click to its fields, and undoes both in
 * unbind. Each constructor looks the views up by id under the source view. unbind clears the
 * fields and removes the listener.
 */
package com.android.dongfangzhizi.ui.personal_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  private PersonCenterActivity target;

  private View ivBackView;

  @UiThread
  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field and the method for the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Routes back taps to target.onClick through ButterKnife's debouncing listener, which ignores
    // repeat clicks until its reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;

    // ivBackView is kept so the listener can still be removed after target.ivBack is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
