/*
 * Holds a response whose data is a list of exercise entries. Each entry carries identifier, owner
 * and date strings, a title, and a numeric status with its label.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class AllExercisesBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
       public String objectSN;
        public String sn;
        public String objectName;
        public String userSN;
        public String userNickname;
        public String startDate;
        public String endDate;
        public String title;
        /**
         * status is an int that defaults to 0 when unset. statusLabel is held separately, so
         * nothing here keeps the two in step.
         */
        public int status;
        public String statusLabel;
        public String created;
    }
}
