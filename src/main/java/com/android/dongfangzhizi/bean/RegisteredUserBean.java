/*
 * Holds one page of registered users. Besides total, data gives student_total and month_total, and
 * each row has contact details, age, status, school and a nested area.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class RegisteredUserBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * total, student_total and month_total are separate ints, and nothing derives one from
         * another or from rows.size().
         */
        public int total;
        public int student_total;
        public int month_total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String sn;
            public String name;
            /**
             * age and status are ints and read 0 when unset.
             */
            public int age;
            public String mobile;
            public int status;
            public String created_at;
            public String updated_at;
            public String school_sn;
            /**
             * area can be null, so reading its city or province needs a check.
             */
            public AreaBean area;

            public static class AreaBean {
                public int id;
                public String country;
                public String province;
                public String city;
                public String district;
            }
        }
    }
}
