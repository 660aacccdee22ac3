/*
 * Connects the school-notice fragment's header texts, list and refresh layout to the views in its
 * layout, and clears them again. The constructor runs when the view is bound; unbind sets the four
 * fields to null, which is the case the fragment's null checks on srl guard against.
 */
package com.android.dongfangzhizi.ui.message_notice.school_notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolNoticeFragment_ViewBinding implements Unbinder {
  private SchoolNoticeFragment target;

  @UiThread
  public SchoolNoticeFragment_ViewBinding(SchoolNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four ids.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNoticeFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;
  }
}
