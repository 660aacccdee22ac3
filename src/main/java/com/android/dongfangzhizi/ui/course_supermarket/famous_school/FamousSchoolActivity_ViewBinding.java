/*
 * Binds FamousSchoolActivity's pager, back button and title list to views looked up by id, either
 * under the window's decor view or under a given root. The back button gets a
 * DebouncingOnClickListener that calls the activity's onClick, which finishes the activity. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.dongfangzhizi.R;

public class FamousSchoolActivity_ViewBinding implements Unbinder {
  private FamousSchoolActivity target;

  private View ivHeadBackView;

  @UiThread
  public FamousSchoolActivity_ViewBinding(FamousSchoolActivity target) {
    // The one-argument form searches the whole window, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousSchoolActivity_ViewBinding(final FamousSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    // The button view is kept so that unbind can detach its listener later.
    ivHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.ivHeadBack = null;
    target.rcy = null;

    ivHeadBackView.setOnClickListener(null);
    ivHeadBackView = null;
  }
}
