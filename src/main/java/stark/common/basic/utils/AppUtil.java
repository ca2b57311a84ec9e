/*
 * Lists installed packages that can be launched, with or without system apps, by one loop over the
 * package manager shared by both public methods.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    /** Installed apps that have a launcher entry. */
    public static List<PackageInfo> getPackagesWithLaunchIntent() {
        return launchable(true);
    }

    /** Installed apps that have a launcher entry and are not system apps. */
    public static List<PackageInfo> getNoSystemPackagesWithLaunchIntent() {
        return launchable(false);
    }

    private static List<PackageInfo> launchable(boolean withSystem) {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // A package without application info counts as a non-system app.
            boolean system = info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // A package is kept when system apps are allowed or it is not one, and it has a launch
            // intent.
            if ((withSystem || !system) && pm.getLaunchIntentForPackage(info.packageName) != null) {
                list.add(info);
            }
        }
        return list;
    }
}
