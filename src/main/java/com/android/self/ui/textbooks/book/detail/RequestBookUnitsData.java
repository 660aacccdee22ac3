/*
 * Holds textbook_sn plus page and pagesize for a units request.
 */
package com.android.self.ui.textbooks.book.detail;

public class RequestBookUnitsData {

    public String textbook_sn;
    public int page;
    public int pagesize;
}
