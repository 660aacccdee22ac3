/*
 * Looks up the fragment's page counter and pager in the inflated view and stores them on the
 * fragment's fields; a missing or mistyped view makes the lookup throw. unbind nulls both fields
 * and forgets the target.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.self.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class DrawingFragment_ViewBinding implements Unbinder {
    private DrawingFragment target;

    @UiThread
    public DrawingFragment_ViewBinding(DrawingFragment target, View source) {
        this.target = target;

        target.tvProductSize = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tvProductSize'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawingFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductSize = null;
        target.recyclerView = null;
    }
}
