/*
 * Works on raw millis rather than on Calendar2 objects, with one instance per field length. get
 * and set always treat the value as a day of the week whatever unitDays is; only add uses
 * unitDays.
 */
package datetime;

/**
 * A field of a date held as UTC-midnight millis: get/set read and move the day of week (1 Monday
 * to 7 Sunday, within the same week); add moves by whole units of the field's length in days.
 */
public class CalendarField {

    private final int unitDays;

    CalendarField(int unitDays) {
        this.unitDays = unitDays;
    }

    public int get(long millis) {
        // Day 0 of the epoch, 1970-01-01, was a Thursday.
        return Math.floorMod(Math.floorDiv(millis, Calendar2.DAY) + 3, 7) + 1;
    }

    public long set(long millis, int value) {
        // Stays inside the Monday-to-Sunday week: from a Thursday (4), value 1 moves back 3 days.
        return millis + (value - get(millis)) * Calendar2.DAY;
    }

    public int getMinimumValue(long millis) {
        return 1;
    }

    public long add(long millis, int amount) {
        // For the weeks field (unitDays 7), amount 2 adds 14 days.
        return millis + amount * unitDays * Calendar2.DAY;
    }
}
