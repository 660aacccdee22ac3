/*
 * ViewPager whose one-argument setCurrentItem jumps to the page without animating, while the
 * two-argument form still honours the caller's smoothScroll flag.
 */
package com.android.base_library.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class NoAnimationViewPager extends ViewPager {
    public NoAnimationViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item,false);

    }

    /**
     * Passes the flag through unchanged, so setCurrentItem(item, true) still animates.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
