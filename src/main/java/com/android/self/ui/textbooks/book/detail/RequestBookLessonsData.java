/*
 * Holds unit_sn plus page and pagesize for a lessons request.
 */
package com.android.self.ui.textbooks.book.detail;

public class RequestBookLessonsData {

    public String unit_sn;
    public int page;
    public int pagesize;
}
