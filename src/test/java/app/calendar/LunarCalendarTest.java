/*
 * Checks solar-to-lunar conversion, the festival label a day gets, and the solar-term day table
 * against fixed dates. The helper day builds a full DayInfo through DayInfoFactory from a date
 * string. The helper lunarText reads only the cell text that LunarConverter gives for one date.
 * Either way, each assertion names its calendar date directly.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import datetime.Calendar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.DayInfo;
import model.LunarDate;

@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    /**
     * Term keys in the order termDays walks them, so each expected string below is read in this
     * order, one number per key.
     */
    private static final String[] TERMS = {"XIAOHAN", "DAHAN", "LICHUN", "YUSHUI", "JINGZHE", "CHUNFEN",
            "QINGMING", "GUYU", "LIXIA", "XIAOMAN", "MANGZHONG", "XIAZHI", "XIAOSHU", "DASHU", "LIQIU",
            "CHUSHU", "BAILU", "QIUFEN", "HANLU", "SHUANGJIANG", "LIDONG", "XIAOXUE", "DAXUE", "DONGZHI"};

    private static DayInfo day(String date) {
        return DayInfoFactory.createDayInfo(new Calendar2(date));
    }

    private static String lunarText(int year, int month, int day) {
        // cellText is the short label for a calendar cell. The cases below show it giving either
        // the day in words or a month name.
        return LunarConverter.solarToLunar(year, month, day).cellText;
    }

    @Test
    public void lunarDatesAndTheirTexts() {
        assertEquals("初十", lunarText(2024, 2, 19));
        assertEquals("二十", lunarText(2024, 2, 29));
        assertEquals("廿一", lunarText(2024, 3, 1));
        assertEquals("三十", lunarText(2024, 2, 9));
        // This date is the first day of its lunar month, so the cell shows the month's name
        // instead of a day number.
        assertEquals("腊月", lunarText(2024, 1, 11));
        // 2023 had a leap second month from 03-22; its second day is no 龙抬头.
        LunarDate leap = LunarConverter.solarToLunar(2023, 3, 22);
        // A leap month is reported as the negated month number: -2 is the leap second month.
        assertEquals(-2, leap.month);
        assertEquals("闰二月", leap.cellText);
        assertEquals("龙抬头", day("2023-02-21").lunarFestival);
        // 2023-03-23 is day two of the leap month. The festival of the ordinary second month's
        // second day must not repeat there.
        assertEquals("", day("2023-03-23").lunarFestival);
    }

    @Test
    public void newYearsEveIsTheLastDayOfTheTwelfthMonth() {
        // The twelfth month before 2025's new year had 29 days, the one before 2024's had 30.
        assertEquals(29, day("2025-01-28").lunarDate.day);
        assertEquals("除夕", day("2025-01-28").lunarFestival);
        // The 8th is the 29th of a 30-day month, so it is not the eve. The label follows the
        // month's real last day, not a fixed day number.
        assertEquals("", day("2024-02-08").lunarFestival);
        assertEquals("除夕", day("2024-02-09").lunarFestival);
    }

    private static String termDays(int year) {
        StringBuilder days = new StringBuilder();
        for (String term : TERMS) {
            days.append(' ').append(SolarTermTable.termDay(year, term));
        }
        // trim drops the space added before the first number, leaving 24 numbers with single
        // spaces between them.
        return days.toString().trim();
    }

    @Test
    public void solarTermDays() {
        // Read against TERMS: in 2024 XIAOHAN falls on the 6th, DAHAN on the 20th, LICHUN on the
        // 4th, and so on through DONGZHI on the 21st.
        assertEquals("6 20 4 19 5 20 4 19 5 20 5 21 6 22 7 22 7 22 8 23 7 22 6 21", termDays(2024));
        assertEquals("5 20 3 18 5 20 4 20 5 21 5 21 7 22 7 23 7 23 8 23 7 22 7 21", termDays(2025));
        // A listed exception, and the leap day 2000 had not yet reached by 小寒.
        assertEquals("21", SolarTermTable.termDay(2021, "DONGZHI"));
        assertEquals("6", SolarTermTable.termDay(2000, "XIAOHAN"));
    }
}
