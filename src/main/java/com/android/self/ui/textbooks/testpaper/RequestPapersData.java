/*
 * Paging request holding a class_sn, a one-based page number and a page size.
 */
package com.android.self.ui.textbooks.testpaper;

public class RequestPapersData {
    public String class_sn;
    public int page;
    public int pagesize;
}
