/*
 * Wires the fragment's views to its fields and to its click handling. The constructor looks up
 * tv_head_text, tv_create, tv_search, rcy and srl in the inflated layout and routes taps on
 * tv_create and tv_search into the fragment's onClick. unbind undoes both, nulling the fields and
 * removing the listeners.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise;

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

public class PlacementExerciseFragment_ViewBinding implements Unbinder {
  private PlacementExerciseFragment target;

  /**
   * Kept so that unbind can remove the listeners set on these two views.
   */
  private View tvCreateView;
  private View tvSearchView;

  @UiThread
  public PlacementExerciseFragment_ViewBinding(final PlacementExerciseFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    // The lookup message names both the field and the onClick method because this one view feeds
    // both.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives right after another, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacementExerciseFragment target = this.target;
    // Unbinding twice is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvCreate = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;

    // Clearing the listeners stops taps from reaching the fragment after unbinding.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
