/*
 * Finds the fragment's views in the inflated layout, stores them in its annotated fields and sends
 * clicks on the add and search views to its onClick. unbind clears those fields and listeners;
 * calling it a second time throws IllegalStateException because target is already null by then.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager;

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

public class ClassTeacherManagerFragment_ViewBinding implements Unbinder {
    private ClassTeacherManagerFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment's own fields have been set
     * to null.
     */
    private View tvAddView;
    private View tvSearchView;

    @UiThread
    public ClassTeacherManagerFragment_ViewBinding(final ClassTeacherManagerFragment target, View source) {
        this.target = target;

        View view;
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        // One view lookup serves both the tvAdd field and the click binding, and the description
        // string names both in any error about a missing view.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        // A debounced listener drops rapid repeated taps before they reach onClick, so a double
        // tap does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassTeacherManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, which is what makes a repeated
        // unbind fail fast.
        this.target = null;

        target.tvHeadText = null;
        target.tvAdd = null;
        target.tvSearch = null;
        target.rcy = null;
        target.srl = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
