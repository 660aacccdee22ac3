/*
 * Holds page_sn and log_sn for the reading start and end requests.
 */
package com.android.self.ui.textbooks.book.detailpage;

public class RequestBookDetailPageData {

    public String page_sn;
    public String log_sn;
}
