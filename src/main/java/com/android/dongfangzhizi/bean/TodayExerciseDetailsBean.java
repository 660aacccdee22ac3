/*
 * Holds a list of exercise records, each pairing a status code and a category with readable
 * labels, plus dates, serials and a title. data is the list itself, with no wrapper object or
 * count.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class TodayExerciseDetailsBean extends BaseBean {

    public List<DataBean> data;


    public static class DataBean {

        public String objectName;
        public int status;
        public String objectSN;
        public String userNickname;
        public String category;
        public String startDate;
        public String endDate;
        public String homeworkSN;
        public String categoryLabel;
        public String sn;
        public String statusLabel;
        public String userSN;
        public String title;
        public String created;


    }
}
