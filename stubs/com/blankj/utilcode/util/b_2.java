/*
 * Stand-in for blankj utilcode's AppUtils under its shrunk name: app icon, name, apk and launch.
 */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class b_2 {

    public static Drawable b(String packageName) {
        return AppUtils.getAppIcon(packageName);
    }

    public static String f(String packageName) {
        return AppUtils.getAppName(packageName);
    }

    /** The app's name and apk path, or null when it is not installed. */
    public static a d(String packageName) {
        try {
            PackageInfo info = l_2.a().getPackageManager().getPackageInfo(packageName, 0);
            a appInfo = new a();
            appInfo.b = AppUtils.getAppName(packageName);
            appInfo.d = info.applicationInfo.sourceDir;
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Starts the app's launcher screen, if it has one. */
    public static void k(String packageName) {
        Intent intent = l_2.a().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            l_2.a().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** An app: b its name, d its apk path. */
    public static class a {
        public String b;
        public String d;
    }
}
