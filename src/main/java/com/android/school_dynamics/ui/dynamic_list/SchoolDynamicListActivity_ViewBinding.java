/*
 * Looks up the list screen's back icon, create-post text, recycler and refresh layout in the
 * activity's view tree and stores them in the activity's fields. Taps on the icon and the text
 * both go to the activity's onClick. The constructor must run after the layout is set, because
 * each lookup throws when its id is missing. unbind later drops the same references and listeners,
 * and it may run only once.
 */
package com.android.school_dynamics.ui.dynamic_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.school_dynamics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolDynamicListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private SchoolDynamicListActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View viewIvHeadBack;

  private View viewTvCreateDynamic;

  @UiThread
  public SchoolDynamicListActivity_ViewBinding(SchoolDynamicListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDynamicListActivity_ViewBinding(final SchoolDynamicListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    viewIvHeadBack = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_dynamic, "field 'tvCreateDynamic' and method 'onClick'");
    target.tvCreateDynamic = Utils.castView(view, R.id.tv_create_dynamic, "field 'tvCreateDynamic'", TextView.class);
    viewTvCreateDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rcy and srl get no listener, so only their fields are set.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDynamicListActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.tvCreateDynamic = null;
    target.rcy = null;
    target.srl = null;

    // Removing the listeners stops the anonymous listeners from holding on to the activity after
    // release.
    viewIvHeadBack.setOnClickListener(null);
    viewIvHeadBack = null;
    viewTvCreateDynamic.setOnClickListener(null);
    viewTvCreateDynamic = null;
  }
}
