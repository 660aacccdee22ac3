/*
 * Linear layout manager with a switch that blocks user drags and flings while leaving programmatic
 * positioning alone.
 */
package com.android.base_library.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose user scrolling can be switched off (scrollToPosition still works).
 */
public class ControlScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean canScroll = true;

    public ControlScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // RecyclerView asks this before handling touch scrolling, so false makes it ignore drags.
        // The super check keeps the axis that the orientation fixes.
        return canScroll && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
