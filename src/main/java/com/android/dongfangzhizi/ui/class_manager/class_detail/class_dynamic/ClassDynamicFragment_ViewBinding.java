/*
 * Connects the fragment's four annotated view fields to the views of its inflated layout and
 * disconnects them again. The constructor finds each view by id and casts it to the field's type,
 * failing if one is missing or of another type; unbind is the matching teardown.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassDynamicFragment_ViewBinding implements Unbinder {
  private ClassDynamicFragment target;

  @UiThread
  public ClassDynamicFragment_ViewBinding(ClassDynamicFragment target, View source) {
    this.target = target;

    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDynamicFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws; after unbind the fragment's
    // srl is null, which its null checks allow for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;
  }
}
