/*
 * Gives every RecyclerView item the same fixed pixel insets on all four sides.
 */
package com.android.self.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给 RecyclerView 的每一项四周留出固定的空白（像素）。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets the same insets, so the gap between neighbouring rows adds up: for
        // example, top 8 and bottom 8 make a 16 px gap.
        outRect.set(left, top, right, bottom);
    }
}
