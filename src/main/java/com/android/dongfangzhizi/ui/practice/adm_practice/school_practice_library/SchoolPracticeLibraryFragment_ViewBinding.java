/*
 * Looks up the fragment's header text, search text, RecyclerView and SmartRefreshLayout in the
 * inflated layout and assigns them to its fields, then sets those fields to null on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolPracticeLibraryFragment_ViewBinding implements Unbinder {
  private SchoolPracticeLibraryFragment target;

  @UiThread
  public SchoolPracticeLibraryFragment_ViewBinding(SchoolPracticeLibraryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPracticeLibraryFragment target = this.target;
    // Unbinding twice fails here; after the first call target is null, and the fragment's srl null
    // checks depend on the field being cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;
  }
}
