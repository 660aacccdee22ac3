/*
 * Holds one page of scheduled lessons for a class. Each has start and end strings, lecture and
 * teacher references, counts and a deleteFlag.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class ClassCourseBean extends BaseBean {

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
            public int number;
            public String lecture_type;
            public int sub_count;
            /**
             * remarks and nickname are typed Object, so callers must check the runtime type before
             * treating them as text.
             */
            public Object remarks;
            public int class_period;
            public Object nickname;
            public String teacher_nickname;
            /**
             * deleteFlag starts false for every row object.
             */
            public boolean deleteFlag;
        }
    }
}
