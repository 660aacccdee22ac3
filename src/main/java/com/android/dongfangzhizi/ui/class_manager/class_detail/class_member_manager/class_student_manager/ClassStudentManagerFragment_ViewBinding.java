/*
 * Binds the student-manager fragment's views to its fields by resource id, and sends clicks on the
 * add and search views to the fragment's onClick through debouncing listeners. Every lookup is
 * required, so construction throws if an id is missing or its view has another type. unbind
 * reverses this: it clears the fragment's fields and detaches both click listeners, and it may run
 * only once.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassStudentManagerFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private ClassStudentManagerFragment target;

  /**
   * Kept apart from target.tvAdd because unbind clears that field first but still needs this view
   * to detach its listener.
   */
  private View tvAddView;

  private View tvSearchView;

  @UiThread
  public ClassStudentManagerFragment_ViewBinding(final ClassStudentManagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    // One lookup serves both the field and the click handler, and the message names both uses so a
    // missing id reports each.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // Requested as a TextView; findRequiredViewAsType throws if the layout holds another type
    // under this id.
    target.imgTermOfValidity = Utils.findRequiredViewAsType(source, R.id.img_term_of_validity, "field 'imgTermOfValidity'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassStudentManagerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvAdd = null;
    target.tvSearch = null;
    target.llState = null;
    target.imgTermOfValidity = null;
    target.rcy = null;
    target.srl = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
