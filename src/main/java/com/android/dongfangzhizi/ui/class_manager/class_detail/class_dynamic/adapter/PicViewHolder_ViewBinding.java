/*
 * Connects PicViewHolder's img and rlVideo fields to the row's views by id, failing with the field
 * name if one is missing or of another type. unbind nulls them and throws if called twice.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class PicViewHolder_ViewBinding implements Unbinder {
    private PicViewHolder target;

    @UiThread
    public PicViewHolder_ViewBinding(PicViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind hits the null check above.
        this.target = null;

        target.img = null;
        target.rlVideo = null;
    }

}
