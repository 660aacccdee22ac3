/*
 * Paging parameters, page number and page size, passed to the class list request.
 */
package com.android.self.ui.selectclass;

public class RequestClassData {

    public int page;
    public int pagesize;

}
