/*
 * Stand-in for blankj utilcode's TimeUtils under its shrunk name: the same as app.util.TimeFormat.
 */
package b0;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class j0_2 extends app.util.TimeFormat {

    public static SimpleDateFormat a(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
