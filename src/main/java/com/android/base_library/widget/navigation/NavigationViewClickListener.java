/*
 * Callback for a tapped navigation row, receiving its position and row View.
 */
package com.android.base_library.widget.navigation;

import android.view.View;

public interface NavigationViewClickListener {
    void onClickItem(int position, View view);

}
