/*
 * Connects the fragment's header label, complete label, grid and refresh layout to the inflated
 * layout by id, and clears those fields again in unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadDetailFragment_ViewBinding implements Unbinder {
    private ReadDetailFragment target;

    @UiThread
    public ReadDetailFragment_ViewBinding(ReadDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, so the layout
        // must provide all four views.
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadDetailFragment target = this.target;
        // A second unbind fails here. After the first call the fragment's view fields are null,
        // and lessonsSuccend checks for that on refreshLayout.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadText = null;
        target.tvSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
