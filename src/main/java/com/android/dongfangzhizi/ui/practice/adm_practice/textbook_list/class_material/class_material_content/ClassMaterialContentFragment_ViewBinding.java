/*
 * Binds ClassMaterialContentFragment's fields to views in its layout and wires three of those
 * views to its onClick handler. The constructor finds each view by id and fails if one is missing
 * or of the wrong type. It keeps the three clickable views in its own fields so unbind can detach
 * their listeners. unbind works once: it clears the target's fields and the listeners, and throws
 * if called again.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.class_material_content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassMaterialContentFragment_ViewBinding implements Unbinder {
  private ClassMaterialContentFragment target;

  private View llTextBookView;

  private View llCourseWaresView;

  private View imgCloseView;

  @UiThread
  public ClassMaterialContentFragment_ViewBinding(final ClassMaterialContentFragment target,
      View source) {
    this.target = target;

    View view;
    // The indicator views are bound as plain View, so no cast is applied to them.
    target.viewTextBook = Utils.findRequiredView(source, R.id.view_text_book, "field 'viewTextBook'");
    // One lookup serves both the field and the click wiring. The message names both, so an error
    // for a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.ll_text_book, "field 'llTextBook' and method 'onClick'");
    target.llTextBook = Utils.castView(view, R.id.ll_text_book, "field 'llTextBook'", LinearLayout.class);
    llTextBookView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has
    // finished being processed, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewCourseWares = Utils.findRequiredView(source, R.id.view_course_wares, "field 'viewCourseWares'");
    view = Utils.findRequiredView(source, R.id.ll_course_wares, "field 'llCourseWares' and method 'onClick'");
    target.llCourseWares = Utils.castView(view, R.id.ll_course_wares, "field 'llCourseWares'", LinearLayout.class);
    llCourseWaresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The lists and refresh layouts need no listeners, only a checked lookup and cast.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.recyCourse = Utils.findRequiredViewAsType(source, R.id.rcy_course, "field 'recyCourse'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_course, "field 'srlCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMaterialContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above before anything else
    // runs.
    this.target = null;

    target.viewTextBook = null;
    target.llTextBook = null;
    target.viewCourseWares = null;
    target.llCourseWares = null;
    target.imgClose = null;
    target.rcy = null;
    target.recyCourse = null;
    target.srl = null;
    target.srlCourse = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // by this point.
    llTextBookView.setOnClickListener(null);
    llTextBookView = null;
    llCourseWaresView.setOnClickListener(null);
    llCourseWaresView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
