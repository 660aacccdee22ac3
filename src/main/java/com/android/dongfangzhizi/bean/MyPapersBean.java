/*
 * Holds one page of paper results. Each has identifiers, an image, title and origin, a double
 * score, and int question and right counts.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class MyPapersBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean>  rows;

        public static class RowsBean {
            public int id;
            public String paper_sn;
            public String image;
            public String title;
            public String origin;
            /**
             * score is a double, while question_num and right_num are ints. A ratio such as 7
             * right of 10 needs a cast, since 7/10 in int math is 0.
             */
            public double score;
            public int question_num;
            public int right_num;
            public String created_at;
        }
    }
}
