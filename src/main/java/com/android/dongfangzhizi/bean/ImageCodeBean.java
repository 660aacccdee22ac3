/*
 * Wraps a single data object with an image string, a key string and a sensitive flag that defaults
 * to false.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class ImageCodeBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public String img;
        public String key;
        public boolean sensitive;
    }
}
