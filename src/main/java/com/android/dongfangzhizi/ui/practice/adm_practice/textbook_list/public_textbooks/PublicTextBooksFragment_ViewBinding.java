/*
 * Connects the fragment's annotated view fields to views in the inflated layout and routes taps on
 * the search label to the fragment's onClick. The constructor looks up each view by id and casts
 * it to the declared type. The search view is also kept in tvSearchView so its listener can be
 * removed later. Taps go through a debouncing listener, which drops repeated taps that arrive
 * together instead of running onClick for each one.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.public_textbooks;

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

public class PublicTextBooksFragment_ViewBinding implements Unbinder {
  private PublicTextBooksFragment target;

  private View tvSearchView;

  @UiThread
  public PublicTextBooksFragment_ViewBinding(final PublicTextBooksFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTextBooksFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The click listener captures the fragment, so removing it and the stored view drops the
    // remaining references this object keeps.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
