/*
 * Connects the fragment's view fields to the inflated layout and sends clicks on the create and
 * search buttons to its onClick. The constructor looks up each required view by id, assigns it to
 * the fragment's field, and wraps the two clicks in debouncing listeners. unbind reverses this by
 * setting the fields to null and removing both listeners.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseManagerFragment_ViewBinding implements Unbinder {
  private CourseManagerFragment target;

  /**
   * These two views are kept so that unbind can detach their click listeners.
   */
  private View tvCreateView;
  private View tvSearchView;

  @UiThread
  public CourseManagerFragment_ViewBinding(final CourseManagerFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the given description if the id is missing from the
    // layout.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseManagerFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvCreate = null;
    target.tvSearch = null;
    target.srl = null;
    target.rcy = null;

    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
