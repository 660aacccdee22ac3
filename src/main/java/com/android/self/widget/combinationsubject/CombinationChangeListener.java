/*
 * Callback through which a combination question reports its current answer.
 */
package com.android.self.widget.combinationsubject;

/**
 * 乱序组合题题值监听
 */
public interface CombinationChangeListener {

    void onChange(boolean complete, String result);
}
