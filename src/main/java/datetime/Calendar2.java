/*
 * Converts between LocalDate and a millisecond count by epoch day. The constructors multiply the
 * epoch day by DAY, and local() floor-divides back, so any millis inside a day maps to that day.
 * Chronology hands out the CalendarField objects that read the weekday and step by weeks over the
 * same millis.
 */
package datetime;

import java.time.LocalDate;

/**
 * A date without time of day, held as the UTC midnight that starts it. Weeks run Monday (1) to
 * Sunday (7).
 */
public class Calendar2 {

    public static final long DAY = 86400000L;

    public final Chronology chronology = Chronology.ISO;
    /**
     * Equality and hashCode use only this value, so two instances at different millis within the
     * same day are not equal.
     */
    public final long millis;

    public Calendar2(long millis) {
        this.millis = millis;
    }

    /** Throws on text that is not a yyyy-MM-dd date. */
    public Calendar2(String text) {
        this(LocalDate.parse(text).toEpochDay() * DAY);
    }

    public Calendar2(int year, int month, int day) {
        this(LocalDate.of(year, month, day).toEpochDay() * DAY);
    }

    private LocalDate local() {
        // floorDiv keeps dates before 1970 right: millis -1 gives day -1, 1969-12-31, where plain
        // division would give day 0.
        return LocalDate.ofEpochDay(Math.floorDiv(millis, DAY));
    }

    public int getYear() {
        return local().getYear();
    }

    public int getMonthOfYear() {
        return local().getMonthValue();
    }

    public int getDayOfMonth() {
        return local().getDayOfMonth();
    }

    public Calendar2 plusDays(int days) {
        // Because DAY is a long, days * DAY is computed in long. plusDays(-1) on 1970-01-02
        // (86400000) gives 0.
        return withMillis(millis + days * DAY);
    }

    public Calendar2 withMillis(long millis) {
        return new Calendar2(millis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar2 && ((Calendar2) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    /** The fields of the ISO calendar: day of week, and weeks as a span. */
    public static final class Chronology {
        static final Chronology ISO = new Chronology();
        private final CalendarField dayOfWeek = new CalendarField(1);
        private final CalendarField weeks = new CalendarField(7);

        public CalendarField dayOfWeek() {
            return dayOfWeek;
        }

        public CalendarField weeks() {
            return weeks;
        }
    }
}
