package model;

/**
 * A Chinese lunar date: month (negative for a leap month), day, and e, the text a calendar cell
 * shows for it (the month's name on its first day, else the day's name).
 */
public class LunarDate {
    public int month;
    public int day;
    public String e;

    public LunarDate(int month, int day, String e) {
        this.month = month;
        this.day = day;
        this.e = e;
    }
}
