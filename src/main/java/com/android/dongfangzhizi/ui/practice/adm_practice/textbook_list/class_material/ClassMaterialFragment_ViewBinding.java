/*
 * Connects ClassMaterialFragment's annotated fields to the views of an inflated layout, and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or of the
 * wrong type. unbind nulls every field and may run only once; a second call throws.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassMaterialFragment_ViewBinding implements Unbinder {
  private ClassMaterialFragment target;

  @UiThread
  public ClassMaterialFragment_ViewBinding(ClassMaterialFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the class argument casts the view
    // that is found. The quoted text names the field in that error.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind call fails at the check above.
    this.target = null;

    target.tvHeadText = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.frameLayout = null;
    target.llContent = null;
  }
}
