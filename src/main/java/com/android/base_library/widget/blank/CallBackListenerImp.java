/*
 * Holds one process-wide callback in a static field; getCallbackListener replaces it with the
 * given listener.
 */
package com.android.base_library.widget.blank;

import java.util.ArrayList;

public class CallBackListenerImp {
	public static CallbackListener mCallbackLisntener;

	public interface CallbackListener {
		
		void callBack(ArrayList<String> list);
	}

	public static void getCallbackListener(CallbackListener callbackListener) {
		mCallbackLisntener = callbackListener;
	}

}
