/*
 * Holds two display flags: isLighted is set by the constructor and can change later, while isLast
 * stays false until setLast is called.
 */
package com.android.self.bean;

/**
 * 查看点评意见Bean
 */

public class WatchWorkReviewBean {
    private boolean isLighted;
    private boolean isLast;

    public WatchWorkReviewBean(boolean isLighted){
        this.isLighted=isLighted;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isLighted() {
        return isLighted;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLighted(boolean lighted) {
        isLighted = lighted;
    }
}
