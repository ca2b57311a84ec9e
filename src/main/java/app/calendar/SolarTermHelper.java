package app.calendar;

import java.util.List;

/**
 * 节气表辅助类
 */
public final class SolarTermHelper {

    /**
     * 将节气所在日追加到月份前缀之后，并把结果加入目标列表。
     *
     * @param year      当前公历年
     * @param termName  节气键名
     * @param builder   已写入两位月份的 StringBuilder
     * @param dest      目标 List
     */
    public static void addFestivalEntry(int year, String termName, StringBuilder builder, List<String> dest) {
        // This appends to the caller's builder. The stored key is the month prefix plus termDay's
        // text, so matching depends on the day format termDay returns.
        String key = SolarTermTable.termDay(year, termName);
        builder.append(key);
        dest.add(builder.toString());
    }
}
