/*
 * Stand-in for ncalendar's OnCalendarChangedListener: told the month shown, the selected date and
 * what moved the calendar.
 */
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import datetime.Calendar2;

public interface OnCalendarChangedListener {
    default void onCalendarChange(BaseCalendar calendar, int year, int month, Calendar2 selected, DateChangeBehavior behavior) {
    }
}
