/*
 * Wraps a single data object of int counts named all, school, homework and class.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;
import com.google.gson.annotations.SerializedName;

public class RedDotBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int all;
        public int school;
        public int homework;
        /**
         * class is a Java keyword, so this Gson annotation maps the "class" key to classNum.
         */
        @SerializedName("class")
        public int classNum;
    }
}
