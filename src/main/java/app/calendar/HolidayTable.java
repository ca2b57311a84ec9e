/*
 * Shares one public static list of solar holidays, which starts immutable and empty.
 */
package app.calendar;

import java.util.Collections;
import java.util.List;

/**
 * Solar holidays by table: none, DayInfoFactory names its festivals itself.
 */
public class HolidayTable {
    public static List<String> holidays = Collections.emptyList();
}
