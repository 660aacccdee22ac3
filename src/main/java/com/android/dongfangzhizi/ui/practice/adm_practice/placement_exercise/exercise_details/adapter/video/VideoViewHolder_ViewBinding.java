/*
 * Connects the three row views of a VideoViewHolder to its fields and later clears them; the
 * constructor runs on the UI thread, before bindData uses those fields.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class VideoViewHolder_ViewBinding implements Unbinder {
    private VideoViewHolder target;

    @UiThread
    public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type; the quoted text names the field in that error.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'mName'", TextView.class);
        target.mItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'mItemSort'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoViewHolder target = this.target;
        // A second unbind call fails here because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mName = null;
        target.mItemSort = null;
    }
}
