/*
 * Throttles clicks app-wide through one static timestamp shared by every caller.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /** True when the last accepted click was less than half a second ago; the first click passes. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        // Only accepted clicks move the mark: at 1000, 1300 and 1600 ms, the 1300 click is fast
        // and the 1600 one passes.
        sLastClickTime = now;
        return false;
    }
}
