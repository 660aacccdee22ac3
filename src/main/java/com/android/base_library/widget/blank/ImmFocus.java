/*
 * Hides the soft keyboard while remembering the focused view, then shows the keyboard on that view
 * again later.
 */
package com.android.base_library.widget.blank;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class ImmFocus {
	protected View focusedView;

	/**
	 * Showing requests focus first, since the input method attaches to the focused view; returns
	 * whether the input method manager accepted the request.
	 */
	public static boolean show(boolean show, View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (show) {
			view.requestFocus();
			return imm.showSoftInput(view, 0);
		} else {
			return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void restore() {
		if (focusedView != null) {
			show(true, focusedView);
			focusedView = null;
		}
	}

	public void save(View focus) {
		focusedView = focus;
		if (focusedView != null) {
			// The view is kept only if hiding succeeded and it is a TextView; otherwise restore
			// does nothing.
			if (show(false, focusedView)) {
				 focusedView=(focusedView instanceof TextView) ? focusedView
				 : null;
			} else {
				focusedView = null;
			}
		}
	}

	public void setFocus(View focus) {
		focusedView = focus;
	}
}
