/*
 * Holds sn with parallel records and turnings arrays for record.
 */
package com.android.self.ui.textbooks.book.detailpage;

public class RequestRecordData {
    public String sn;
    public String[] records;
    public float[] turnings;
}
