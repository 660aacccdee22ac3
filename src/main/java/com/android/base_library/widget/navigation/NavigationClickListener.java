/*
 * Callback that receives the adapter position of a tapped navigation row.
 */
package com.android.base_library.widget.navigation;

public interface NavigationClickListener {
    void onClickItem(int position);

}
