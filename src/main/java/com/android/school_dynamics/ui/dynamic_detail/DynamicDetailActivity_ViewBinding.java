/*
 * Binds the detail activity's view fields to views found by id and clears them on unbind. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches a given root. Every field is required: a missing id or a wrong view type throws during
 * binding, naming the field. After unbind, the activity's view fields are null, and the null check
 * on srl in setCommentListData covers that case.
 */
package com.android.school_dynamics.ui.dynamic_detail;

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
import com.android.school_dynamics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
    private DynamicDetailActivity target;

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        // The decor view is the window's root, so the content view must be set before this runs or
        // the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
        this.target = target;

        // Each lookup casts to the field's declared type; the quoted string only labels the error
        // message.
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
        // The view with this id must be a TextEditTextView or a subclass, or binding throws.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", TextEditTextView.class);
        target.tvDefine = Utils.findRequiredViewAsType(source, R.id.tv_define, "field 'tvDefine'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken first and then this.target is nulled, so a second unbind throws
        // instead of clearing twice.
        DynamicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 19 bound fields is nulled, so the activity holds no view references after
        // unbinding.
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
