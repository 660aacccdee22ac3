/*
 * Holds a response whose data is a list of assigned-exercise entries. Unlike the entries in
 * AllExercisesBean, status here is a String rather than an int, kept beside its label.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class ArragmentExerisesBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String sn;
        public String assignment_sn;
        public String title;
        public String note;
        public String status;
        public String objectSN;
        public String homeworkSN;
        public String startDate;
        public String endDate;
        public String statusLabel;
        public String objectName;
    }
}
