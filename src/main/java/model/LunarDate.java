/*
 * Plain value holder for one lunar date. The constructor sets all three public fields, which
 * callers may still change afterwards.
 */
package model;

/**
 * A Chinese lunar date: month (negative for a leap month), day, and the text a calendar cell
 * shows for it (the month's name on its first day, else the day's name).
 */
public class LunarDate {
    public int month;
    public int day;
    public String cellText;

    public LunarDate(int month, int day, String cellText) {
        this.month = month;
        this.day = day;
        this.cellText = cellText;
    }
}
