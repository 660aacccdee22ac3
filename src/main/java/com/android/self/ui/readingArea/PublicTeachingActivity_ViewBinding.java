/*
 * Binds PublicTeachingActivity's views. It finds the heading text, grid, navigation view, refresh
 * layout and the collect and search labels. It also connects the collect, search and back views to
 * the activity's onClick(View), which branches on the view id. The clickable views are kept here
 * so unbind() can remove their listeners. unbind() clears the activity's fields and these
 * references, and it throws if called twice.
 */
package com.android.self.ui.readingArea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.navigation.NavigationView;
import com.android.self.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublicTeachingActivity_ViewBinding implements Unbinder {
  private PublicTeachingActivity target;

  private View tvCollectView;

  private View tvSearchView;

  private View ivBackView;

  @UiThread
  public PublicTeachingActivity_ViewBinding(PublicTeachingActivity target) {
    // Searches from the window's decor view, so the layout must already be set, or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicTeachingActivity_ViewBinding(final PublicTeachingActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    // One lookup serves both as the field and as the click source; castView checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch on its id can tell the three buttons
        // apart.
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTeachingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.recyclerView = null;
    target.navigationView = null;
    target.tvCollect = null;
    target.refreshLayout = null;
    target.tvSearch = null;

    // Each stored view loses its listener before its reference is dropped, so clicks after
    // unbinding no longer reach the activity.
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
