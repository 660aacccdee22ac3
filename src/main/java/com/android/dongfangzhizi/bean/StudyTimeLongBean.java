/*
 * Holds study-time figures. data wraps six period objects (today, last week, this week, last
 * month, this month, total), and each one carries the same three string times for exercise,
 * reading and examination. No code here fills or checks these fields, so until they are assigned
 * every object and string may be null.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class StudyTimeLongBean extends BaseBean {

    public DataBean data;


    public static class DataBean {

        /**
         * The six period classes declare identical fields but are distinct types, so one period's
         * values cannot stand in for another's without copying them.
         */
        public ToDayBean toDay;
        public LastWeekBean lastWeek;
        public ThisWeekBean thisWeek;
        public LastMonthBean lastMonth;
        public ThisMonthBean thisMonth;
        public TotalBean total;


        public static class ToDayBean {

            public String exercise_time;
            public String reading_time;
            public String examination_time;


        }

        public static class LastWeekBean {

            public String exercise_time;
            public String reading_time;
            public String examination_time;


        }

        public static class ThisWeekBean {

            public String exercise_time;
            public String reading_time;
            public String examination_time;


        }

        public static class LastMonthBean {

            public String exercise_time;
            public String reading_time;
            public String examination_time;


        }

        public static class ThisMonthBean {

            public String exercise_time;
            public String reading_time;
            public String examination_time;


        }

        public static class TotalBean {

            public String exercise_time;
            public String reading_time;
            public String examination_time;


        }
    }
}
