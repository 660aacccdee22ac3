/*
 * Mutable request holder: class, paging values and a book serial to favourite.
 */
package com.android.self.ui.textbooks.book;

public class RequestTextBooksData {

    public String class_sn;
    public int page;
    public int pagesize;

    public String like_sn;
}
