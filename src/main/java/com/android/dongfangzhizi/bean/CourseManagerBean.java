/*
 * Holds one page of lecture rows. Each gives a school, creator, title, image, lecture type,
 * remarks and creation time as strings.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class CourseManagerBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String sn;
            public String school_sn;
            public String create_user_sn;
            public String title;
            public String image;
            /**
             * lecture_type is a String, matching the lecture_type field of the scheduled lesson
             * rows in ClassCourseBean and SchedulProgressBean.
             */
            public String lecture_type;
            public String remarks;
            public String created_at;
        }
    }
}
