/*
 * Holds a response whose data is a list of comment entries. Each names a student and an object,
 * with a category and a status, each paired with a label.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class CommentBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String sn;
        public String studentSN;
        public String studentNickname;
        public String objectSN;
        public String category;
        public String categoryLabel;
        public String created;
        public String title;
        /**
         * status defaults to 0 when unset, and statusLabel is held apart and can be null.
         */
        public int status;
        public String statusLabel;
    }
}
