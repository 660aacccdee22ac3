/*
 * Pages of the user's classes: data.rows lists each class in public fields that are read directly,
 * with no getters.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 我的班级（分页）。行的字段名与服务端的班级列表一致：class_sn、title、photo_url。
 */
public class MyClassBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<RowsBean> rows;

        public static class RowsBean {
            public String class_sn;
            public String title;
            public String photo_url;
        }
    }
}
