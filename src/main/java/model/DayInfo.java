/*
 * Plain holder for one calendar day: its date as a Calendar2, its lunar date, solar term and
 * festivals.
 */
package model;

import datetime.Calendar2;

/**
 * What the calendar knows of a day: its lunar date, its solar term (null if none) and its solar
 * and lunar festivals ("" if none).
 */
public class DayInfo {
    public LunarDate lunarDate;
    public Calendar2 date;
    public String solarTerm;
    public String solarFestival;
    public String lunarFestival;
}
