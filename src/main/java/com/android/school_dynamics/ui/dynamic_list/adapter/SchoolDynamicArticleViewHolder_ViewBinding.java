/*
 * Looks up each view of an article row under the given root and stores it in the holder's field,
 * then clears them all on unbind. Every lookup is required and type-checked, so construction fails
 * if the inflated layout lacks any of the twelve ids or one of them has another view type. No
 * click listeners are set here; the holder sets its own on each bind.
 */
package com.android.school_dynamics.ui.dynamic_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.school_dynamics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchoolDynamicArticleViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SchoolDynamicArticleViewHolder target;

  /**
   * source is the root that every id is searched under.
   */
  @UiThread
  public SchoolDynamicArticleViewHolder_ViewBinding(SchoolDynamicArticleViewHolder target,
      View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view is not
    // a CircleImageView.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.imgFabulous = Utils.findRequiredViewAsType(source, R.id.img_fabulous, "field 'imgFabulous'", ImageView.class);
    target.tvFabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulous_num, "field 'tvFabulousNum'", TextView.class);
    target.llFabulous = Utils.findRequiredViewAsType(source, R.id.ll_fabulous, "field 'llFabulous'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDynamicArticleViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released independently of the holder.
    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.imgContent = null;
    target.rlContent = null;
    target.imgFabulous = null;
    target.tvFabulousNum = null;
    target.llFabulous = null;
    target.llShare = null;
    target.llDelete = null;
  }
}
