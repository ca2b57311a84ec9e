/*
 * Formats millisecond values: dates through the utility library's patterns, and durations by plain
 * arithmetic.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;

public class TimeUtil {

    public static String getCnYmd(long millis) {
        return TimeUtils.millis2String(millis, "yyyy年MM月dd日");
    }

    /** Now, in the given pattern. */
    public static String timeByPattern(String pattern) {
        return TimeUtils.millis2String(System.currentTimeMillis(), pattern);
    }

    /** A duration as hours:minutes:seconds. */
    public static String getHHmmss(long duration) {
        // Whole seconds only; the leftover milliseconds are dropped.
        long seconds = duration / 1000;
        // e.g. 3,725,000 ms is 3725 s, giving 01:02:05.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A duration as minutes:seconds. */
    public static String getMmss(long duration) {
        long seconds = duration / 1000;
        // Minutes do not wrap into hours: 3,725,000 ms gives 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
