/*
 * Connects SelectPhotoViewHolder's two image fields to views in the row layout and clears them
 * again on unbind.
 */
package com.android.school_dynamics.ui.create_dynamic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.school_dynamics.R;

public class SelectPhotoViewHolder_ViewBinding implements Unbinder {
    private SelectPhotoViewHolder target;

    @UiThread
    public SelectPhotoViewHolder_ViewBinding(SelectPhotoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type, so the row layout must contain both ids.
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        target.imgDeletePic = Utils.findRequiredViewAsType(source, R.id.img_delete_pic, "field 'imgDeletePic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPhotoViewHolder target = this.target;
        // unbind may run once: target is cleared before the fields, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhoto = null;
        target.imgDeletePic = null;
    }
}
