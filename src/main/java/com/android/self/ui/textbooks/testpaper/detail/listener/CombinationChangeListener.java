/*
 * Single-method callback interface reporting a boolean flag alongside an input string.
 */
package com.android.self.ui.textbooks.testpaper.detail.listener;

public interface CombinationChangeListener {

    void onChange(boolean isChinese, String input);
}
