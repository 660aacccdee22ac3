/*
 * Binds ReadingAreaActivity's view fields and click handlers to a view tree and later releases
 * them. The constructor looks up each required view by id, casts it and assigns the matching
 * field. It routes clicks on the collect, search and back views to the activity's onClick through
 * a debouncing listener. unbind clears the fields and the listeners, and it can run only once.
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

public class ReadingAreaActivity_ViewBinding implements Unbinder {
  private ReadingAreaActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View collectView;

  private View searchView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set or the required
   * lookups fail.
   */
  @UiThread
  public ReadingAreaActivity_ViewBinding(ReadingAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingAreaActivity_ViewBinding(final ReadingAreaActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingAreaActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.recyclerView = null;
    target.navigationView = null;
    target.tvCollect = null;
    target.refreshLayout = null;
    target.tvSearch = null;

    // The back view has no field in the activity, so its listener is reachable only through
    // backView.
    collectView.setOnClickListener(null);
    collectView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
