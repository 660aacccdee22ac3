/*
 * Receives the zero-based position of a tapped header step.
 */
package com.android.base_library.widget.head;

/**
 * 顶部标题栏条目点击监听
 */

public interface HeadRvClickListener {
    void onClickItem(int pos);
}
