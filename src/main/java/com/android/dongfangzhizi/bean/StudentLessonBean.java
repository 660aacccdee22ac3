/*
 * Holds one page of students with names, avatar and sn, and two int counts: remaining class hours
 * and classHour_num.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class StudentLessonBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String real_name;
            public String nickname;
            /**
             * Both hour counts are ints and read 0 when unset, so a 0 cannot be told apart from a
             * missing value.
             */
            public int remaining_class_hours;
            public String avatar;
            public int classHour_num;
            public String user_sn;
        }
    }
}
