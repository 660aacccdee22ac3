/*
 * Binds the fragment's header text, search button, list and refresh layout from the given root
 * view. Search taps go to the fragment's onClick through a debouncing listener. Each lookup throws
 * if the layout lacks the id, naming the field in the message. unbind clears the fields and
 * detaches the search listener, and a second call throws.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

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

public class AllStudentFragment_ViewBinding implements Unbinder {
  private AllStudentFragment target;

  private View tvSearchView;

  @UiThread
  public AllStudentFragment_ViewBinding(final AllStudentFragment target, View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Kept separately because unbind needs this view to remove the listener after target.tvSearch
    // is nulled.
    tvSearchView = view;
    // The debouncing listener ignores further taps until the current one has been dispatched.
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
    AllStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
