/*
 * Wraps a list of day rows of three strings each; unlike its sibling beans it does not extend
 * BaseBean.
 */
package com.android.dongfangzhizi.bean;

import java.util.List;

/**
 * @Note 获取时间
 *
 */
public class TimeBean {

    public DataBean data;


    public static class DataBean {
        public List<RowsBean> rows;


        public static class RowsBean {

            public String today;
            public String mCode;
            public String mWeek;


        }
    }
}
