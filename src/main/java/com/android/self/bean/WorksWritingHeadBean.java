/*
 * Holds one selectable entry. The constructor sets an int resource id and a color string. Two
 * flags, last and selected, start false and change only through their setters. Every field also
 * has a setter, so an entry can be reused in place rather than rebuilt.
 */
package com.android.self.bean;

public class WorksWritingHeadBean {
    private int resId;
    private String colorId;
    private boolean last;
    private boolean selected;

    public WorksWritingHeadBean(int resId,String colorId){
        this.resId=resId;
        this.colorId=colorId;
    }

    public int getResId() {
        return resId;
    }

    public String getColorId() {
        return colorId;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
