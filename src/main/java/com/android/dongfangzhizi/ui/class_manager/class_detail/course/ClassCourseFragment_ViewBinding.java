/*
 * Connects ClassCourseFragment's four view fields to the fragment layout and routes clicks on
 * tv_search to the fragment's onClick, then undoes both in unbind.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course;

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

public class ClassCourseFragment_ViewBinding implements Unbinder {
  private ClassCourseFragment target;

  private View tvSearchView;

  @UiThread
  public ClassCourseFragment_ViewBinding(final ClassCourseFragment target, View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    // tv_search is fetched as a plain View first, so the same reference can receive the click
    // listener and be kept in tvSearchView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that arrives immediately after another, so a fast
    // double tap toggles delete mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, fragment code that runs later sees null views, which is why setData
    // checks srl.
    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
