/*
 * Holds a response whose data is a list of school entries, each with a type, title, int display
 * and sort values, and a flag.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class FamousSchoolBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String school_sn;
        public String type;
        public String sn;
        public String title;
        public int display;
        public int sort;
        /**
         * flag starts false for each new entry object.
         */
        public boolean flag;
    }
}
