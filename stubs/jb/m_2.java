/*
 * Stand-in for joda-time's LocalDate under its shrunk name: the same as datetime.Calendar2.
 */
package jb;

import datetime.Calendar2;

import java.time.LocalDate;

public class m_2 extends Calendar2 {

    /** Throws on text that is not a yyyy-MM-dd date. */
    public m_2(String text) {
        super(LocalDate.parse(text).toEpochDay() * DAY);
    }

    public m_2(int year, int month, int day) {
        super(year, month, day);
    }

    private m_2(long millis) {
        super(millis);
    }

    @Override
    public m_2 withMillis(long millis) {
        return new m_2(millis);
    }
}
