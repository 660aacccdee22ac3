/*
 * Holds the page number and page size sent with paged list requests.
 */
package com.android.self.bean;

public class RequestBaseBean {
    public int page;
    public int pagesize;
}
