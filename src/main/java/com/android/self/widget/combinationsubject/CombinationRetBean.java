/*
 * A new instance already holds an empty slot: content "" and position -1. This matches the slot
 * convention, so no setter call is needed to clear it.
 */
package com.android.self.widget.combinationsubject;

/**
 * 乱序组合题的一个答案空位：content 是放进来的选项文字，position 是该选项在选项列表里的下标，
 * 空位的 position 为 -1。
 */
public class CombinationRetBean {
    private String content = "";
    private int position = -1;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
