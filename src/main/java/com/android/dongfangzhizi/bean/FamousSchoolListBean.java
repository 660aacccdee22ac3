/*
 * Holds one page of school rows, each with title, lbs, address, description, logo and image
 * strings and an int status.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class FamousSchoolListBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String school_sn;
            public String title;
            public String lbs;
            public String address;
            public String description;
            public String logo;
            /**
             * status is an int and reads 0 when unset.
             */
            public int status;
            public String img;
            public String created_at;
        }
    }
}
