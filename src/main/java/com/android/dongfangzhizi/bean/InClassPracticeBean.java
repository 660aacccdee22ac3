/*
 * Holds a response whose data is a list of practice entries, each holding only an sn, a title and
 * a note.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class InClassPracticeBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String sn;
        public String title;
        public String note;
    }
}
