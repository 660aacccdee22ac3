/*
 * Butter Knife binding for ClassMemberViewHolder: the constructor looks up the avatar image,
 * identity label and name label in the item view and assigns them to the holder. It fails if any
 * id is missing or has the wrong view type. unbind clears those three fields and throws if called
 * a second time.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassMemberViewHolder_ViewBinding implements Unbinder {
    private ClassMemberViewHolder target;

    @UiThread
    public ClassMemberViewHolder_ViewBinding(ClassMemberViewHolder target, View source) {
        this.target = target;

        target.imgClassPic = Utils.castView(Utils.findRequiredView(source, R.id.img_class_pic, "field 'imgClassPic'"), R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
        target.tvIdentity = Utils.castView(Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity'"), R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvClassName = Utils.castView(Utils.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassMemberViewHolder target = this.target;
        // target doubles as the bound flag: it is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClassPic = null;
        target.tvIdentity = null;
        target.tvClassName = null;
    }
}
