/*
 * Callback interface receiving a list of strings through onInputChange.
 */
package com.android.base_library.widget.blank;

import java.util.ArrayList;

public interface BlankInputListener {
	void onInputChange(ArrayList<String> list);
}
