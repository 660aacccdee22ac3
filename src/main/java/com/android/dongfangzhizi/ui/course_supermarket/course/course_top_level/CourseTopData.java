/*
 * Holds the entries of the top-level course tab bar: each has a title and a flag for whether that
 * tab is selected.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level;

import java.util.List;

public class CourseTopData {
    public List<Bean> listBean;

    public static class Bean {
        public String title;
        public boolean selectFlag;
    }
}
