/*
 * Holds one page of course category rows. Each has a numeric id, a category string, a title, an
 * int sort key and timestamps.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class CourseClassBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public int id;
            public String category_sn;
            public String title;
            public String category;
            /**
             * sort is an int that defaults to 0, so a row with no sort value and a row set to 0
             * look the same.
             */
            public int sort;
            public String created_at;
            public String updated_at;
            public String type;
        }
    }
}
