/*
 * Binds the three views of WritingFragment from a root view and routes clicks on the add-text
 * layout to the fragment's onClick through a debouncing listener. unbind clears the same
 * references and the listener, and it can run only once.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class WritingFragment_ViewBinding implements Unbinder {
  private WritingFragment target;

  private View llAddTextView;

  @UiThread
  public WritingFragment_ViewBinding(final WritingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method it feeds.
    view = Utils.findRequiredView(source, R.id.ll_add_text, "field 'llAddText' and method 'onClick'");
    target.llAddText = Utils.castView(view, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
    llAddTextView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap starts one
    // WorkWritingActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvProductSize = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tvProductSize'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritingFragment target = this.target;
    // target is nulled just below, so a second call ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddText = null;
    target.tvProductSize = null;
    target.recyclerView = null;

    // Removing the listener stops the view from keeping the fragment reachable.
    llAddTextView.setOnClickListener(null);
    llAddTextView = null;

  }
}
