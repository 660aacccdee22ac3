/*
 * Looks up the exercise-details screen's header, two recycler views and two refresh layouts by id
 * and assigns them to the activity's fields, with no click listeners. It must run after the layout
 * is inflated, because each lookup throws when an id is missing or has the wrong type.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class CreateSuccendActivity_ViewBinding implements Unbinder {
    private CreateSuccendActivity target;

    @UiThread
    public CreateSuccendActivity_ViewBinding(CreateSuccendActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateSuccendActivity_ViewBinding(CreateSuccendActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HorizontalRefreshLayout.class);
        target.rvSelfBookUnit = Utils.findRequiredViewAsType(source, R.id.rv_self_book_unit, "field 'rvSelfBookUnit'", RecyclerView.class);
        target.refreshLayoutUnit = Utils.findRequiredViewAsType(source, R.id.refreshLayoutUnit, "field 'refreshLayoutUnit'", HorizontalRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateSuccendActivity target = this.target;
        // unbind may run only once: target is cleared first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.rvSelf = null;
        target.refreshLayout = null;
        target.rvSelfBookUnit = null;
        target.refreshLayoutUnit = null;
    }
}
