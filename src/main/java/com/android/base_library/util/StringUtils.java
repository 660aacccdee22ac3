/*
 * Formats numbers for display: a rounded percentage and a clock-style duration.
 */
package com.android.base_library.util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 字符串格式化工具
 */
public class StringUtils {

    /**
     * num 占 total 的百分数，保留 scale 位小数（四舍五入），如 (8, 15, 0) 得 "53"；total 不大于 0 时为 "0"
     */
    public static String getPercent(double num, double total, int scale) {
        if (total <= 0) {
            return "0";
        }
        // 8 of 15 gives 53.333…, so scale 1 yields "53.3".
        return new BigDecimal(num * 100 / total).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 毫秒时长转为 "mm:ss"，满一小时为 "H:mm:ss"，如 83000 得 "01:23"
     */
    public static String longTimeToStr2(long millis) {
        // Negative input counts as zero. 3723000 ms is 3723 s, which splits into 1 h, 2 min and 3
        // s and gives "1:02:03".
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
