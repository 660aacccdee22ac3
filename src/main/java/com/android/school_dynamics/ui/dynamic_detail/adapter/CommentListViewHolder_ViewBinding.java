/*
 * Connects CommentListViewHolder's annotated fields to the views in one row. The constructor looks
 * up each id in source and casts it to the field's type, and unbind sets the fields back to null.
 * A binding can be unbound only once.
 */
package com.android.school_dynamics.ui.dynamic_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.school_dynamics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentListViewHolder_ViewBinding implements Unbinder {
  private CommentListViewHolder target;

  @UiThread
  public CommentListViewHolder_ViewBinding(CommentListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the row layout
    // must contain all five ids with matching view types.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListViewHolder target = this.target;
    // A second unbind throws instead of being ignored, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llDelete = null;
  }
}
