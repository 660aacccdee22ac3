/*
 * Binds ReadAreaFragment's header text, search view, list and refresh layout by id and routes
 * search clicks to onClick; unbind reverses all of it. Every lookup is required, so a layout
 * missing one of these ids fails at bind time.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_are;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadAreaFragment_ViewBinding implements Unbinder {
    private ReadAreaFragment target;

    /**
     * Kept so unbind can detach the click listener set below.
     */
    private View viewTvSearch;

    @UiThread
    public ReadAreaFragment_ViewBinding(final ReadAreaFragment target, View source) {
        this.target = target;

        View view;
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        // Butter Knife's debouncing listener ignores a repeat click until the first has been
        // handled, so a double tap does not open two search dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadAreaFragment target = this.target;
        // A second unbind throws, because target is cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes the fragment's refreshLayout null checks skip late
        // responses.
        target.tvHeadText = null;
        target.tvSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
