/*
 * Reads sizes from the context's display metrics and the platform's own dimension resources.
 */
package stark.common.basic.utils;

import android.content.Context;

/** Screen sizes in pixels. */
public class DensityUtil {

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name in the android package, then
        // reads it in whole pixels.
        return context.getResources().getDimensionPixelSize(
                context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }
}
