/*
 * Holds sn with parallel records and completed arrays for recordpage.
 */
package com.android.self.ui.textbooks.book.detailpage;

public class RequestRecordPageData {
    public String sn;
    public String[] records;
    public boolean[] completed;
}
