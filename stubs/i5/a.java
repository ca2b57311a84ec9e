/*
 * Stand-in for ncalendar's CalendarDate under its shrunk name: the same as model.DayInfo, its
 * values also under the shrunk names (b lunar date, c solar festival, d lunar festival, e solar
 * term).
 */
package i5;

import model.DayInfo;
import model.LunarDate;

public class a extends DayInfo {
    public LunarDate b;
    public String c, d, e;

    public a(DayInfo info) {
        date = info.date;
        lunarDate = b = info.lunarDate;
        solarFestival = c = info.solarFestival;
        lunarFestival = d = info.lunarFestival;
        solarTerm = e = info.solarTerm;
    }
}
