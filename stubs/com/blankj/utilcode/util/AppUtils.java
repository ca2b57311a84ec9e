/*
 * Stand-in for blankj utilcode's AppUtils: an installed app's name and icon from the package manager.
 */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class AppUtils {

    /** The app's label, or "" when it is not installed. */
    public static String getAppName(String packageName) {
        PackageManager pm = l_2.a().getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's icon, or null when it is not installed. */
    public static Drawable getAppIcon(String packageName) {
        try {
            return l_2.a().getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
