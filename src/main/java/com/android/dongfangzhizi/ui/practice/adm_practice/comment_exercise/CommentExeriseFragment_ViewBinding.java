/*
 * Binds the fragment's five view fields from its inflated layout and clears them again on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentExeriseFragment_ViewBinding implements Unbinder {
  private CommentExeriseFragment target;

  @UiThread
  public CommentExeriseFragment_ViewBinding(CommentExeriseFragment target, View source) {
    this.target = target;

    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.llRemarkTitle = Utils.findRequiredViewAsType(source, R.id.ll_remark_title, "field 'llRemarkTitle'", LinearLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentExeriseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, which is why its callbacks
    // check srl before using it.
    target.tvHeadText = null;
    target.card = null;
    target.llRemarkTitle = null;
    target.rcy = null;
    target.srl = null;
  }
}
