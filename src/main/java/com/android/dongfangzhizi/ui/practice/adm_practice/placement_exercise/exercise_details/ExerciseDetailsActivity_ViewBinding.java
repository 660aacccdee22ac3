/*
 * Fills the five view fields of an ExerciseDetailsActivity by id from a source view, and sets them
 * back to null on unbind; after that the activity must not touch them.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class ExerciseDetailsActivity_ViewBinding implements Unbinder {
    private ExerciseDetailsActivity target;

    /**
     * Without a source view, the activity's whole window decor view is searched, so the ids must
     * be somewhere in its current layout.
     */
    @UiThread
    public ExerciseDetailsActivity_ViewBinding(ExerciseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseDetailsActivity_ViewBinding(ExerciseDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, and the quoted
        // field name appears in the error.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'mHeadView'", HeadView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HorizontalRefreshLayout.class);
        target.self = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'self'", RecyclerView.class);
        target.refreshLayoutUnit = Utils.findRequiredViewAsType(source, R.id.refreshLayoutUnit, "field 'refreshLayoutUnit'", HorizontalRefreshLayout.class);
        target.rvSelfUnit = Utils.findRequiredViewAsType(source, R.id.rv_self_book_unit, "field 'rvSelfUnit'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseDetailsActivity target = this.target;
        // A second unbind throws, since target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadView = null;
        target.refreshLayout = null;
        target.self = null;
        target.refreshLayoutUnit = null;
        target.rvSelfUnit = null;
    }
}
