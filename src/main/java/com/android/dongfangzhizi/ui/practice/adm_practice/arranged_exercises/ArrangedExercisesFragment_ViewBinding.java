/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on the
 * search view to the fragment's onClick. The constructor fills each field and fails if a required
 * view is absent. unbind reverses this by nulling the fields and removing the search listener, and
 * it may run only once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArrangedExercisesFragment_ViewBinding implements Unbinder {
    private ArrangedExercisesFragment target;
    private View searchView;

    @UiThread
    public ArrangedExercisesFragment_ViewBinding(final ArrangedExercisesFragment target, View source) {
        this.target = target;

        View view;
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        // The search view is looked up once and serves both as the field and as the click target,
        // so it is kept in searchView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        // DebouncingOnClickListener drops taps that follow too closely on a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llRemarkTitle = Utils.findRequiredViewAsType(source, R.id.ll_remark_title, "field 'llRemarkTitle'", LinearLayout.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrangedExercisesFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadText = null;
        target.tvSearch = null;
        target.llRemarkTitle = null;
        target.rcy = null;
        target.srl = null;

        searchView.setOnClickListener(null);
        searchView = null;

    }
}
