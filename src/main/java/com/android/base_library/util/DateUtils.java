/*
 * Formats local time and parses server time strings of several shapes through one private parse
 * method that most public methods share. Each call builds its own SimpleDateFormat with the China
 * locale, since that class keeps mutable state between calls. The parsing methods differ only in
 * output pattern and in how a bad string is reported: a checked ParseException, an
 * IllegalArgumentException, an empty string or zero.
 */
package com.android.base_library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化和解析工具。
 * 服务端时间可以是 Unix 时间戳字符串（秒；13 位及以上按毫秒），也可以是 "yyyy-MM-dd HH:mm:ss"
 * 形式的字符串（也接受 'T' 分隔、'/' 分隔、没有秒或只有日期的写法）。
 */
public class DateUtils {

    /**
     * Indexed by DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 through Saturday as
     * 7.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 当前时间按 pattern 格式化
     */
    public static String getCurrentDate(String pattern) {
        return getTime(new Date(), pattern);
    }

    /**
     * 把 date 按 pattern 格式化
     */
    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 服务端时间按 pattern 格式化，例如 ("2020-03-07 14:05:00", "MM-dd") 得 "03-07"。
     * 无法解析时抛出 IllegalArgumentException（不是受检异常，详情页的 setData 里也能直接用）
     */
    public static String getDateWithString(String date, String pattern) {
        try {
            return getTime(parse(date), pattern);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a time: " + date, e);
        }
    }

    /**
     * 同 getDateWithString
     */
    public static String stringtodate(String date, String pattern) throws ParseException {
        return getTime(parse(date), pattern);
    }

    /**
     * 服务端时间字符串转为 "yyyy/MM/dd"（调用方用 "-" 连接起止日期）
     */
    public static String stringtodate(String date) throws ParseException {
        return getTime(parse(date), "yyyy/MM/dd");
    }

    /**
     * 练习的起止日期（可能只有日期，也可能是提交时的 yyyy/MM/dd）转为 "yyyy/MM/dd"
     */
    public static String stringtodate2(String date) throws ParseException {
        return getTime(parse(date), "yyyy/MM/dd");
    }

    /**
     * 带 'T' 的 ISO 写法（如 "2020-03-07T14:05:00"）或普通服务端时间，按 pattern 格式化
     */
    public static String stringtodate3(String date, String pattern) throws ParseException {
        return getTime(parse(date), pattern);
    }

    /**
     * 日期字符串（yyyy-MM-dd 开头）是星期几，如 "周三"；无法解析时返回 ""
     */
    public static String getDayOfWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(date));
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 上课开始时间 "HH:mm" 加上 minutes 分钟后的下课时间 "HH:mm"，如 ("06:00", 45) 得 "06:45"
     */
    public static String getClassTime(String startTime, int minutes) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The parsed time falls on the epoch day, so only hours and minutes matter and the result
        // wraps past midnight: ("23:30", 45) gives "00:15".
        calendar.setTime(format.parse(startTime));
        calendar.add(Calendar.MINUTE, minutes);
        return format.format(calendar.getTime());
    }

    /**
     * 今天前后 days 天（负数为之前）的日期，按 pattern 格式化
     */
    public static String getBeforeAndAfterDate(String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getTime(calendar.getTime(), pattern);
    }

    /**
     * 七天后的日期 "yyyy-MM-dd"
     */
    public static String getSevenAfterTime() {
        return getBeforeAndAfterDate("yyyy-MM-dd", 7);
    }

    /**
     * 从 start 到 end 的毫秒数（两者都按 pattern 解析）；任一无法解析时为 0
     */
    public static long intervalTime(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // Negative when end is before start.
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Date parse(String date) throws ParseException {
        // A null input is reported like any unparsable string, so the callers' fallbacks cover it
        // too.
        if (date == null) {
            throw new ParseException("date is null", 0);
        }
        String text = date.trim();
        if (text.matches("\\d+")) {
            long value = Long.parseLong(text);
            // Ten digits such as "1583560000" are seconds and are multiplied by 1000; thirteen or
            // more digits are already milliseconds.
            return new Date(text.length() >= 13 ? value : value * 1000);
        }
        // After this, "2020/03/07T14:05" reads as "2020-03-07 14:05", so one set of patterns
        // covers every separator.
        text = text.replace('T', ' ').replace('/', '-');
        String pattern;
        // The length picks the pattern: 19 characters take the seconds pattern, 16 take hours and
        // minutes, and 10 or fewer take the date alone.
        if (text.length() > 16) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (text.length() > 10) {
            pattern = "yyyy-MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd";
        }
        // DateFormat.parse reads from the start and ignores trailing text, so "2020-03-07
        // 14:05:00.0" still parses. A string too short for the chosen pattern throws
        // ParseException.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }
}
