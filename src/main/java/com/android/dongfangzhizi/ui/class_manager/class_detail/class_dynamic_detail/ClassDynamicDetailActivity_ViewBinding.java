/*
 * Connects ClassDynamicDetailActivity's annotated fields to the views in its layout. One
 * constructor looks up every view by id and assigns it to the matching field. unbind then nulls
 * all the fields again. The short constructor uses the activity window's decor view as the root
 * for the lookups, so the layout must already be set.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.TextEditTextView;
import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between binding and unbind; a null target marks the bindings as cleared.
 */
public class ClassDynamicDetailActivity_ViewBinding implements Unbinder {
  private ClassDynamicDetailActivity target;

  @UiThread
  public ClassDynamicDetailActivity_ViewBinding(ClassDynamicDetailActivity target) {
    // Searches the whole window tree, which works only after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDynamicDetailActivity_ViewBinding(ClassDynamicDetailActivity target, View source) {
    // findRequiredViewAsType throws when an id is missing or the view has the wrong class, so a
    // layout change surfaces here at bind time rather than as a later null pointer.
    this.target = target;

    // Each id must exist in activity_dynamic_detail and match the field's declared type, e.g.
    // img_head must be a CircleImageView.
    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
    target.imgFabulous = Utils.findRequiredViewAsType(source, R.id.img_fabulous, "field 'imgFabulous'", ImageView.class);
    target.tvFabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulous_num, "field 'tvFabulousNum'", TextView.class);
    target.llFabulous = Utils.findRequiredViewAsType(source, R.id.ll_fabulous, "field 'llFabulous'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rlDynamic = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rlDynamic'", RelativeLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", TextEditTextView.class);
    target.tvDefine = Utils.findRequiredViewAsType(source, R.id.tv_define, "field 'tvDefine'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDynamicDetailActivity target = this.target;
    // A second call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeat call fails fast instead of nulling
    // them twice.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after
    // unbind gets null.
    target.ivHeadBack = null;
    target.webView = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rcyPic = null;
    target.imgFabulous = null;
    target.tvFabulousNum = null;
    target.llFabulous = null;
    target.llShare = null;
    target.llDelete = null;
    target.rcy = null;
    target.srl = null;
    target.rlDynamic = null;
    target.llComment = null;
    target.etComment = null;
    target.tvDefine = null;
    target.tvComment = null;
  }
}
