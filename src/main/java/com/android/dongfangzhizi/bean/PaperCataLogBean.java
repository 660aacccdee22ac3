/*
 * Holds a response whose data is a list of catalog entries with a school, sn, title and sort
 * value.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class PaperCataLogBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String school_sn;
        public String sn;
        public String title;
        /**
         * sort is a String, so ordering by it compares text, and "10" sorts before "9".
         */
        public String sort;
    }
}
