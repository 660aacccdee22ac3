/*
 * Paging, user and keyword parameters for the my-class list request.
 */
package com.android.self.ui.selectmyclass;

public class RequestMyClassData {

    public int page;
    public int pagesize;
    public String user_sn;
    public String keywords;

}
