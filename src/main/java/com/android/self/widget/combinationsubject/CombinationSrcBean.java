/*
 * Holds an option's text, fixed at construction, and a checked flag that starts false and is the
 * only mutable state.
 */
package com.android.self.widget.combinationsubject;

/**
 * 乱序组合题的一个选项：文字和是否已被选进答案。
 */
public class CombinationSrcBean {
    private String content;
    private boolean checked;

    public CombinationSrcBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
