/*
 * Stand-in for ncalendar's OnCalendarChangedListener under its shrunk name: told the month shown,
 * the selected date and what moved the calendar.
 */
package l5;

import com.necer.calendar.BaseCalendar;

import j5.e_2;
import jb.m_2;

public interface a {
    default void a(BaseCalendar calendar, int year, int month, m_2 selected, e_2 behavior) {
    }
}
