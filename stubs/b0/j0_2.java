/*
 * Stand-in for blankj utilcode's TimeUtils under its shrunk name: a date format for a pattern.
 */
package b0;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class j0_2 {

    public static SimpleDateFormat a(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
