/*
 * Holds one page of scheduled lessons with class and teacher details, a String status and
 * sub_count, and int number, student count and class period.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class SchedulProgressBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String sn;
            public String class_sn;
            public String start_at;
            public String end_at;
            public String title;
            public String created_at;
            public String lectures_sn;
            public String teacher_user_sn;
            public String teacher_nickname;
            public String class_title;
            public String status;
            public int number;
            public int student_count;
            public String lecture_type;
            /**
             * sub_count is a String here, while the same field in ClassCourseBean rows is an int,
             * so code reading one cannot read the other unchanged.
             */
            public String sub_count;
            /**
             * remarks is typed Object, so check its runtime type before treating it as text.
             */
            public Object remarks;
            public int class_period;
        }
    }
}
