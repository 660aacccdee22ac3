/*
 * Holds one page of course rows. Each row carries the same fields as CourseDetailBean's data,
 * minus notice and buy_status and plus an int display value.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class CourseListBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        /**
         * total is held apart from rows, and nothing ties it to rows.size().
         */
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String course_sn;
            public String title;
            public String description;
            public String crowd;
            public String img;
            public String user_sn;
            public String price;
            public String type;
            public int shelf_status;
            public String category;
            public String category_content_sn;
            public String category_level_sn;
            public String teacher_dsc;
            public String created_at;
            public int approval_status;
            public String user_name;
            public String sub_sn;
            public String school_sn;
            public String goods_sn;
            public String updated_at;
            /**
             * display is an int that defaults to 0 when unset.
             */
            public int display;


        }
    }
}
