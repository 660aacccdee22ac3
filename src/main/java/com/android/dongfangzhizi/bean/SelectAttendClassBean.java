/*
 * Holds a list of attend times, each a weekday with time, start and end strings. Unlike the other
 * beans here, it does not extend BaseBean.
 */
package com.android.dongfangzhizi.bean;

import java.util.List;

public class SelectAttendClassBean {

    public List<ArrangeTimes> arrange_imes;

    public static class ArrangeTimes {
        //星期几
        public String weekday;
        //时间
        public String time;
        //开始时间
        public String startTime;
        //结束时间
        public String endTime;
    }
}
