/*
 * Looks up the four row views of a RecordViewHolder by id and assigns them to its fields. On
 * unbind, it clears those fields and its own link to the holder.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class RecordViewHolder_ViewBinding implements Unbinder {
    private RecordViewHolder target;

    @UiThread
    public RecordViewHolder_ViewBinding(RecordViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is of another type. The quoted field
        // name appears in that error message.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'mName'", TextView.class);
        target.mItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'mItemSort'", TextView.class);
        target.mIvItemPlay = Utils.findRequiredViewAsType(source, R.id.iv_self_item_play, "field 'mIvItemPlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordViewHolder target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the fields drops the holder's references to its views.
        this.target = null;
        target.mImg = null;
        target.mName = null;
        target.mItemSort = null;
        target.mIvItemPlay = null;
    }
}
