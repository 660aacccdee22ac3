/*
 * Holds one page of course rows with start and end strings and two int totals, one for all users
 * and one for users done.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class ClassListCourseBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String sn;
            public String title;
            public String start_at;
            public String end_at;
            public boolean deleteflag;
            public String created_at;
            public String remarks;
            /**
             * user_done_total and user_total are separate ints, so a ratio needs a cast and a zero
             * check. For example, 3 done of 12 gives 0 in int division but 0.25 once cast, and a
             * user_total of 0 would divide by zero.
             */
            public int user_total;
            public int user_done_total;
        }
    }
}
