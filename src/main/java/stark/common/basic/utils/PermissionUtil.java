/*
 * Checks and requests usage access, which apps get through the app-ops service and a settings
 * screen rather than a runtime dialog.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

public class PermissionUtil {

    /** Whether the user let this app read which apps are used. */
    public static boolean hasUsageStatsPermission() {
        Context context = Utils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; a denied, ignored or default mode all read as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /** Opens the system screen that grants usage access. */
    public static void reqUsageStatsPermission(Activity activity, int requestCode) {
        // The answer arrives as an activity result with requestCode; calling
        // hasUsageStatsPermission then tells whether access was given.
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }

    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
