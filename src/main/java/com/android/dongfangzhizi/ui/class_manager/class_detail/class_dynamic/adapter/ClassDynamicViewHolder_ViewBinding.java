/*
 * Connects the holder's view fields to the views of one inflated row and later lets them go. The
 * constructor finds each id in source and casts it to the field's type. unbind releases target and
 * every field, and can run only once.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassDynamicViewHolder_ViewBinding implements Unbinder {

    private ClassDynamicViewHolder target;

    @UiThread
    public ClassDynamicViewHolder_ViewBinding(ClassDynamicViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message, so a layout change that drops a view fails on creation rather
        // than on first use.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassDynamicViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the null check above catches any later call.
        this.target = null;

        // Dropping the references keeps the holder from holding the row's views after unbinding.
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
    }

}
