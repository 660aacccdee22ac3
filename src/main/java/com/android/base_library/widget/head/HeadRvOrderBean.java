/*
 * Holds one header step's display state, which HeadAdapter reads to style the row: a status code,
 * a selected flag and a last-item flag.
 */
package com.android.base_library.widget.head;

public class HeadRvOrderBean {

    private String title;
    private int status = status_default;
    private boolean selected;
    private boolean last;

    public static final int status_default = 0;
    public static final int status_selected = 1;
    public static final int status_complete = 2;
    public static final int status_error = 3;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selection only moves a step between status_default and status_selected, and completed and
     * error statuses are kept. For example, a completed step that is selected stays
     * status_complete, with selected set to true.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            if (status == status_default) {
                status = status_selected;
            }
        } else {
            if (status == status_selected) {
                status = status_default;
            }
        }
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public HeadRvOrderBean(){}

    public HeadRvOrderBean(String title) {
        this.title = title;
    }
}
