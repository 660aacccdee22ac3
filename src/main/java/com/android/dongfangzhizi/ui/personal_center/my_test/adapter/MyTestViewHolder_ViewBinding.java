/*
 * Connects MyTestViewHolder to its row views. The constructor looks up three views by id and
 * stores them in the holder's fields, and unbind clears those fields again. A binding can be
 * unbound once: it drops its target, so a second call throws.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class MyTestViewHolder_ViewBinding implements Unbinder {
    private MyTestViewHolder target;

    @UiThread
    public MyTestViewHolder_ViewBinding(MyTestViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.mIvClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'mIvClassPic'", ImageView.class);
        target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
        target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClassPic = null;
        target.mTvClassName = null;
        target.mImgType = null;
    }
}
