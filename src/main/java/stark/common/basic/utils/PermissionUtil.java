package stark.common.basic.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.l_2;

public class PermissionUtil {

    /** Whether the user let this app read which apps are used. */
    public static boolean hasUsageStatsPermission() {
        Context context = l_2.a();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /** Opens the system screen that grants usage access. */
    public static void reqUsageStatsPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }

    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
