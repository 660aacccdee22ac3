/*
 * Holds one page of test rows. Each has identifiers, an image and title, and int fields for
 * question count, score, right answers, cost and is_done.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class MyTestBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String sn;
            public String ugc_sn;
            public String image;
            public String title;
            public int question_num;
            /**
             * Unlike the score in MyPapersBean, this score is an int, so it cannot hold fractional
             * values.
             */
            public int score;
            public int right_num;
            public int cost;
            /**
             * is_done is an int, not a boolean, and is 0 when unset.
             */
            public int is_done;
            public String created_at;
            public String updated_at;
        }
    }
}
