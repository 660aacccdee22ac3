/*
 * Paging query for a class's courseware list, changed in place by the fragment.
 */
package com.android.self.ui.textbooks.courseware;

public class RequestCoursewareData {

    public String class_sn;
    public int page;
    public int pagesize;

}
