/*
 * Holds a response whose data is a list of students. Each has a nickname, sn, class name and a
 * completion rate kept as a String.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class StudentCompletionBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String userNickname;
        public String userSN;
        public String className;
        /**
         * completionRate is a String, so it must be parsed before comparing or summing.
         */
        public String completionRate;
    }
}
