/*
 * Single-method callback interface that receives a list of input strings.
 */
package com.android.self.ui.textbooks.testpaper.detail.listener;

import java.util.ArrayList;

public interface BlankListener {
    void onInputChange(ArrayList<String> inputStrings);
}
