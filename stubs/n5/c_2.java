/*
 * Stand-in for ncalendar's CalendarUtil under its shrunk name: a day's lunar date, festivals and
 * solar term, from app.calendar.DayInfoFactory.
 */
package n5;

import app.calendar.DayInfoFactory;

import jb.m_2;

public class c_2 {

    public static i5.a a(m_2 date) {
        return new i5.a(DayInfoFactory.createDayInfo(date));
    }
}
