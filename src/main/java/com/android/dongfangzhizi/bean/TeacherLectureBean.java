/*
 * Holds one page of lecture records. data gives a total count and a list of rows, and each row
 * describes one lecture by its class, teacher, start and end times, status and counts. Fields are
 * only declared, so ints default to zero and references to null.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class TeacherLectureBean extends BaseBean {


    public DataBean data;

    public static class DataBean {

        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public int class_period;
            public String end_at;
            public Object remarks;
            public int number;
            public String class_sn;
            public String class_title;
            public String sn;
            public String start_at;
            public int student_count;
            public String teacher_nickname;
            public String lecture_type;
            public String teacher_user_sn;
            public String created_at;
            public String status;
            public String title;
        }
    }

}
