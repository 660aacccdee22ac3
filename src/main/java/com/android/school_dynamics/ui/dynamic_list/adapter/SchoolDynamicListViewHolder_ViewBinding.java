/*
 * Binds the views of one dynamic-list item layout onto the fields of a
 * SchoolDynamicListViewHolder, and later clears them. The constructor finds thirteen views by id
 * inside the given source view and stores each one on the holder. unbind nulls those same thirteen
 * fields and drops its own reference to the holder, so each binding can be unbound only once.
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

public class SchoolDynamicListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private SchoolDynamicListViewHolder target;

  @UiThread
  public SchoolDynamicListViewHolder_ViewBinding(SchoolDynamicListViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under source, or Butter Knife throws with
    // the quoted field text in its message, so the layout must contain all thirteen ids.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'llPhoto'", RelativeLayout.class);
    target.imgPic1 = Utils.findRequiredViewAsType(source, R.id.img_pic_1, "field 'imgPic1'", ImageView.class);
    target.imgPic2 = Utils.findRequiredViewAsType(source, R.id.img_pic_2, "field 'imgPic2'", ImageView.class);
    target.imgPic3 = Utils.findRequiredViewAsType(source, R.id.img_pic_3, "field 'imgPic3'", ImageView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvFabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulous_num, "field 'tvFabulousNum'", TextView.class);
    target.imgFabulous = Utils.findRequiredViewAsType(source, R.id.img_fabulous, "field 'imgFabulous'", ImageView.class);
    target.imgViewdeo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgViewdeo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local first so that the holder's fields can still be cleared
    // after this.target has been set to null.
    SchoolDynamicListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llPhoto = null;
    target.imgPic1 = null;
    target.imgPic2 = null;
    target.imgPic3 = null;
    target.llDelete = null;
    target.llShare = null;
    target.tvFabulousNum = null;
    target.imgFabulous = null;
    target.imgViewdeo = null;
  }
}
