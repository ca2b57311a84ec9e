/*
 * Stand-in for blankj utilcode's ConvertUtils byte-size formatting, under the name the app uses.
 */
package util;

import java.util.Locale;

public final class Observer2 {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /** The size in the largest unit (up to GB) that keeps it at 1 or more, with the given decimals. */
    public static String formatSize(long bytes, int precision) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + UNITS[unit], size);
    }
}
