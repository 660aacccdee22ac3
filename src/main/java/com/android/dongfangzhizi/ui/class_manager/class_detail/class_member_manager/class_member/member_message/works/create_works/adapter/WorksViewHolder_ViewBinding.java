/*
 * Binds a works row's image, title, time and comment views to WorksViewHolder fields, and nulls
 * them on unbind.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class WorksViewHolder_ViewBinding implements Unbinder {
  private WorksViewHolder target;

  @UiThread
  public WorksViewHolder_ViewBinding(WorksViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view's type differs.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvWorksName = Utils.findRequiredViewAsType(source, R.id.tv_works_name, "field 'tvWorksName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksViewHolder target = this.target;
    // Guards against a second unbind, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.tvWorksName = null;
    target.tvTime = null;
    target.tvComment = null;
  }
}
