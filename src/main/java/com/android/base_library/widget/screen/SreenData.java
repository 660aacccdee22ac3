/*
 * Holds a list of choices, each a title with a selected flag.
 */
package com.android.base_library.widget.screen;

import java.util.List;

public class SreenData {


    public List<SreenData.RowsBean> rows;

    public static class RowsBean {
        public String title;
        public Boolean flag;

    }


}
