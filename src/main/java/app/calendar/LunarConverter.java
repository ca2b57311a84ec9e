/*
 * Converts a Gregorian date to a lunar month, a lunar day and a display label through ICU's
 * ChineseCalendar. The label is the month name on the first day of a month and a day name on every
 * other day.
 */
package app.calendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import datetime.Calendar2;
import model.LunarDate;

/**
 * Solar (Gregorian) dates to Chinese lunar dates, with Android's ICU Chinese calendar.
 */
public class LunarConverter {

    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String DIGITS = "一二三四五六七八九十";

    /** A leap month comes back as a negative month, so no lunar festival falls in it. */
    public static LunarDate solarToLunar(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar(TimeZone.GMT_ZONE);
        // The calendar reads its fields in GMT from the instant that Calendar2 gives for the date.
        chinese.setTimeInMillis(new Calendar2(year, month, day).millis);
        // ICU counts months from 0, so this gives 1 to 12, and MONTHS is indexed with lunarMonth -
        // 1.
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        // Days 20 and 30 are handled on their own. Any other day takes a prefix chosen by its tens
        // and a digit chosen by its units, so day 15 uses prefix index 14 / 10 = 1 and digit index
        // 14 % 10 = 4.
        String text = lunarDay == 1 ? (leap ? "闰" : "") + MONTHS.charAt(lunarMonth - 1) + "月"
                : lunarDay == 20 ? "二十" : lunarDay == 30 ? "三十"
                : "初十廿".charAt((lunarDay - 1) / 10) + "" + DIGITS.charAt((lunarDay - 1) % 10);
        // Only the returned month carries the sign. The label above still uses the positive month.
        return new LunarDate(leap ? -lunarMonth : lunarMonth, lunarDay, text);
    }
}
