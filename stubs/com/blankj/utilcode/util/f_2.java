/*
 * Stand-in for blankj utilcode's PermissionUtils under its shrunk name: the draw-over-other-apps
 * permission, checked and asked for through the system settings screen.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class f_2 {

    /** The callback of a pending request; the app only clears it. */
    public static Object l;

    /** Whether the app may draw over other apps. */
    public static boolean f() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(l_2.a());
    }

    public static class b_2 {

        /** Opens the settings screen of the permission; the app asks only for type 3, drawing over other apps. */
        public static void g(int type) {
            Context context = l_2.a();
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
