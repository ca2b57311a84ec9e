/*
 * Builds a DayInfo for one Gregorian date, and offers two helpers that move a Calendar2 to a week
 * boundary. createDayInfo converts the date and the next day to lunar dates through
 * LunarConverter, then looks up the solar term in a table of names and date keys held in static
 * fields of SolarTermTable. It then picks a fixed-date Gregorian festival and a lunar festival.
 * That table is shared across calls and rebuilt only when the requested year differs from
 * SolarTermTable.cachedYear, so calls that alternate years rebuild it each time.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.List;

import datetime.Calendar2;
import datetime.CalendarField;
import model.DayInfo;
import model.LunarDate;

/**
 * 日期信息工厂
 * 根据公历日期计算节气、节日及农历信息
 */
public class DayInfoFactory {

    /**
     * 创建日期信息
     */
    public static DayInfo createDayInfo(Calendar2 calendar) {
        DayInfo dayInfo = new DayInfo();
        
        int year = calendar.getYear();
        // Month is compared below against 1 to 12 and written as "01" to "12", so it must come as
        // 1 to 12.
        int month = calendar.getMonthOfYear();
        int day = calendar.getDayOfMonth();
        
        // 计算本日和明日的农历信息（明日用于判断除夕）
        LunarDate lunarToday = LunarConverter.solarToLunar(year, month, day);
        // Tomorrow is used only for the New Year's Eve test at the end, which relies on
        // plusDays(1) giving the real next day even across a month or year end.
        Calendar2 tomorrow = calendar.plusDays(1);
        LunarDate lunarTomorrow = LunarConverter.solarToLunar(
            tomorrow.getYear(), tomorrow.getMonthOfYear(), tomorrow.getDayOfMonth()
        );
        
        dayInfo.lunarDate = lunarToday;
        dayInfo.date = calendar;
        
        // 计算节气
        String dateKey = ((month < 10) ? "0" + month : "" + month + "") + day;

        // A different year clears and refills both lists in place; the same year reuses them
        // untouched.
        if (year != SolarTermTable.cachedYear) {
            SolarTermTable.cachedYear = year;
            if (SolarTermTable.termDates == null) {
                SolarTermTable.termDates = new ArrayList<>();
            } else {
                SolarTermTable.termDates.clear();
            }
            if (SolarTermTable.termNames == null) {
                SolarTermTable.termNames = new ArrayList<>();
            } else {
                SolarTermTable.termNames.clear();
            }

            // 填充24节气（节气名 + 日期键）
            SolarTermTable.termNames.add("立春");
            // Each call gets a new StringBuilder holding the month prefix, because the helper
            // appends the day to it before adding the string.
            SolarTermHelper.addFestivalEntry(year, "LICHUN", new StringBuilder("02"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("雨水");
            SolarTermHelper.addFestivalEntry(year, "YUSHUI", new StringBuilder("02"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("惊蛰");
            SolarTermHelper.addFestivalEntry(year, "JINGZHE", new StringBuilder("03"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("春分");
            SolarTermHelper.addFestivalEntry(year, "CHUNFEN", new StringBuilder("03"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("清明");
            SolarTermHelper.addFestivalEntry(year, "QINGMING", new StringBuilder("04"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("谷雨");
            SolarTermHelper.addFestivalEntry(year, "GUYU", new StringBuilder("04"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("立夏");
            SolarTermHelper.addFestivalEntry(year, "LIXIA", new StringBuilder("05"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("小满");
            SolarTermHelper.addFestivalEntry(year, "XIAOMAN", new StringBuilder("05"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("芒种");
            SolarTermHelper.addFestivalEntry(year, "MANGZHONG", new StringBuilder("06"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("夏至");
            SolarTermHelper.addFestivalEntry(year, "XIAZHI", new StringBuilder("06"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("小暑");
            SolarTermHelper.addFestivalEntry(year, "XIAOSHU", new StringBuilder("07"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("大暑");
            SolarTermHelper.addFestivalEntry(year, "DASHU", new StringBuilder("07"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("立秋");
            SolarTermHelper.addFestivalEntry(year, "LIQIU", new StringBuilder("08"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("处暑");
            SolarTermHelper.addFestivalEntry(year, "CHUSHU", new StringBuilder("08"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("白露");
            SolarTermHelper.addFestivalEntry(year, "BAILU", new StringBuilder("09"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("秋分");
            SolarTermHelper.addFestivalEntry(year, "QIUFEN", new StringBuilder("09"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("寒露");
            SolarTermHelper.addFestivalEntry(year, "HANLU", new StringBuilder("10"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("霜降");
            SolarTermHelper.addFestivalEntry(year, "SHUANGJIANG", new StringBuilder("10"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("立冬");
            SolarTermHelper.addFestivalEntry(year, "LIDONG", new StringBuilder("11"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("小雪");
            SolarTermHelper.addFestivalEntry(year, "XIAOXUE", new StringBuilder("11"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("大雪");
            SolarTermHelper.addFestivalEntry(year, "DAXUE", new StringBuilder("12"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("冬至");
            SolarTermHelper.addFestivalEntry(year, "DONGZHI", new StringBuilder("12"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("小寒");
            // XIAOHAN and DAHAN are keyed with month "01" of the same year, so they mark January
            // of this year although listed last.
            SolarTermHelper.addFestivalEntry(year, "XIAOHAN", new StringBuilder("01"), SolarTermTable.termDates);
            SolarTermTable.termNames.add("大寒");
            SolarTermHelper.addFestivalEntry(year, "DAHAN", new StringBuilder("01"), SolarTermTable.termDates);
        }
        // 按 dateKey 匹配节气
        dayInfo.solarTerm = SolarTermTable.termDates.contains(dateKey)
            ? SolarTermTable.termNames.get(SolarTermTable.termDates.indexOf(dateKey)) : null;
        
        // 公历节日
        List<String> solarHolidays = HolidayTable.holidays;
        String solarFestival = "";
        if (month == 1 && day == 1) {
            solarFestival = "元旦";
        } else if (month == 2 && day == 14) {
            solarFestival = "情人节";
        } else if (month == 3 && day == 8) {
            solarFestival = "妇女节";
        } else if (month == 3 && day == 12) {
            solarFestival = "植树节";
        } else if (month == 3 && day == 15) {
            solarFestival = "消费者";
        } else if (month == 4 && day == 1) {
            solarFestival = "愚人节";
        } else if (month == 4 && day >= 4 && day <= 6) {
            // 清明节：按1900-1999和2000-2099两组公式分支
            if (year <= 1999) {
                int centuryDelta = year - 1900;
                if ((int) (centuryDelta * 0.2422 + 5.59 - centuryDelta / 4) == day) {
                    solarFestival = "清明节";
                }
            } else {
                int centuryDelta = year - 2000;
                if ((int) (centuryDelta * 0.2422 + 4.81 - centuryDelta / 4) == day) {
                    solarFestival = "清明节";
                }
            }
        } else if (month == 5 && day == 1) {
            solarFestival = "劳动节";
        } else if (month == 5 && day == 4) {
            solarFestival = "青年节";
        } else if (month == 6 && day == 1) {
            solarFestival = "儿童节";
        } else if (month == 7 && day == 1) {
            solarFestival = "建党节";
        } else if (month == 8 && day == 1) {
            solarFestival = "建军节";
        } else if (month == 9 && day == 10) {
            solarFestival = "教师节";
        } else if (month == 10 && day == 1) {
            solarFestival = "国庆节";
        }
        dayInfo.solarFestival = solarFestival;
        
        // 农历节日
        int lunarMonth = lunarToday.month;
        int lunarDate = lunarToday.day;
        String lunarFestival = "";
        if (lunarMonth == 1 && lunarDate == 1) {
            lunarFestival = "春节";
        } else if (lunarMonth == 1 && lunarDate == 15) {
            lunarFestival = "元宵节";
        } else if (lunarMonth == 2 && lunarDate == 2) {
            lunarFestival = "龙抬头";
        } else if (lunarMonth == 5 && lunarDate == 5) {
            lunarFestival = "端午节";
        } else if (lunarMonth == 7 && lunarDate == 7) {
            lunarFestival = "七夕";
        } else if (lunarMonth == 7 && lunarDate == 15) {
            lunarFestival = "中元节";
        } else if (lunarMonth == 8 && lunarDate == 15) {
            lunarFestival = "中秋节";
        } else if (lunarMonth == 9 && lunarDate == 9) {
            lunarFestival = "重阳节";
        } else if (lunarMonth == 12 && lunarDate == 8) {
            lunarFestival = "腊八节";
        } else if (lunarMonth == 12 && lunarDate == 23) {
            lunarFestival = "小年";
        } else if (lunarMonth == 12 && lunarMonth != lunarTomorrow.month) {
            // 明日农历月份变化，即腊月最后一天
            lunarFestival = "除夕";
        }
        dayInfo.lunarFestival = lunarFestival;
        
        return dayInfo;
    }

    /**
     * 所在周的起始日（星期字段取最小值）
     */
    public static Calendar2 startOfWeek(Calendar2 calendar) {
        CalendarField dayOfWeekField = calendar.chronology.dayOfWeek();
        // Which weekday the minimum value stands for follows the chronology's numbering, so the
        // week start is whatever day carries that value.
        int minDayOfWeek = dayOfWeekField.getMinimumValue(calendar.millis);
        long startMillis = dayOfWeekField.set(calendar.millis, minDayOfWeek);
        return calendar.withMillis(startMillis);
    }

    /**
     * 当天或之前最近的星期日（7 为星期日）
     */
    public static Calendar2 sundayOnOrBefore(Calendar2 calendar) {
        int dayOfWeek = calendar.chronology.dayOfWeek().get(calendar.millis);
        // A day already valued 7 is returned unchanged.
        if (dayOfWeek == 7) return calendar;
        // Otherwise go back one week and set day-of-week to 7 there; if days run 1 to 7 with 7
        // last, a Wednesday (3) goes back to the previous Wednesday, then forward 4 days, landing
        // 3 days before the input.
        Calendar2 previousWeek = calendar.withMillis(calendar.chronology.weeks().add(calendar.millis, -1));
        return previousWeek.withMillis(previousWeek.chronology.dayOfWeek().set(previousWeek.millis, 7));
    }
}
