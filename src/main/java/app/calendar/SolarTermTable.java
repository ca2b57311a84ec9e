/*
 * Computes the day of the month on which each of the 24 solar terms falls. It takes a coefficient
 * table per century, subtracts the leap days so far and then applies a short list of one-day
 * corrections for single years. It also holds static fields where one year's term dates and names
 * can be cached.
 */
package app.calendar;

import java.util.Arrays;
import java.util.List;

/**
 * The 24 solar terms. DayInfoFactory keeps the month-day keys and names of one year here; termDay
 * gives the day a term falls on, by ⌊Y·0.2422 + C⌋ − L (Y = year % 100, L = leap days so far).
 */
public class SolarTermTable {

    public static int cachedYear;
    public static List<String> termDates;
    public static List<String> termNames;

    /** From 小寒; the first four fall before March, so that year's leap day is not yet counted. */
    private static final List<String> KEYS = Arrays.asList("XIAOHAN", "DAHAN", "LICHUN", "YUSHUI",
            "JINGZHE", "CHUNFEN", "QINGMING", "GUYU", "LIXIA", "XIAOMAN", "MANGZHONG", "XIAZHI",
            "XIAOSHU", "DASHU", "LIQIU", "CHUSHU", "BAILU", "QIUFEN", "HANLU", "SHUANGJIANG",
            "LIDONG", "XIAOXUE", "DAXUE", "DONGZHI");
    private static final double[] C_2000S = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1,
            5.52, 21.04, 5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438,
            22.36, 7.18, 21.94};
    private static final double[] C_1900S = {6.11, 20.84, 4.6295, 19.4599, 6.3826, 21.4155, 5.59,
            20.888, 6.318, 21.86, 6.5, 22.2, 7.928, 23.65, 8.35, 23.95, 8.44, 23.822, 9.098, 24.218,
            8.218, 23.08, 7.9, 22.6};
    /** Terms that fall a day later, or earlier, than the formula gives. */
    private static final String LATER = " 2084CHUNFEN 1911LIXIA 2008XIAOMAN 1902MANGZHONG 1928XIAZHI"
            + " 1925XIAOSHU 2016XIAOSHU 1922DASHU 2002LIQIU 1927BAILU 1942QIUFEN 2089SHUANGJIANG"
            + " 2089LIDONG 1978XIAOXUE 1954DAXUE 1982XIAOHAN 2082DAHAN ";
    private static final String EARLIER = " 2026YUSHUI 1918DONGZHI 2021DONGZHI 2019XIAOHAN ";

    /** The day of the month, unpadded, as DayInfoFactory's month-day keys are built. */
    public static String termDay(int year, String key) {
        // A key that is not in KEYS gives -1, and the array lookup below then throws
        // ArrayIndexOutOfBoundsException.
        int index = KEYS.indexOf(key);
        int y = year % 100;
        // Example for LICHUN in 2024, index 2: y = 24, leapDays = floorDiv(23, 4) = 5, and day =
        // (int) (5.8128 + 3.87) - 5 = 4. In 2000, floorDiv(-1, 4) = -1, so a day is added back,
        // which plain division would not do.
        int leapDays = index < 4 ? Math.floorDiv(y - 1, 4) : y / 4;
        // Years from 2000 on use the 2000s table, and from 2100 y starts again at 0. The cast
        // truncates, which floors the value because the sum is positive.
        int day = (int) (y * 0.2422 + (year < 2000 ? C_1900S : C_2000S)[index]) - leapDays;
        // The spaces on both sides make the tag match a whole token only, so both the year and the
        // key must agree.
        String tag = " " + year + key + " ";
        // LATER is checked first, so a tag listed in both strings only moves the term one day
        // later.
        if (LATER.contains(tag)) {
            day++;
        } else if (EARLIER.contains(tag)) {
            day--;
        }
        // The day has no leading zero, for example "4" and not "04".
        return Integer.toString(day);
    }
}
