/*
 * Assigns the five view fields of a PlacementExericiseViewHolder by id from its item view, and
 * clears them again on unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class PlacementExericiseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards.
     */
    private PlacementExericiseViewHolder target;

    @UiThread
    public PlacementExericiseViewHolder_ViewBinding(PlacementExericiseViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or the view has another type,
        // naming the field in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvArrangement = Utils.findRequiredViewAsType(source, R.id.tv_arrangement, "field 'tvArrangement'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlacementExericiseViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvRemarks = null;
        target.tvArrangement = null;
        target.tvOperation = null;
        target.imgShare = null;
    }
}
