/*
 * Builds intents for starting screens, finds which package handles an intent, and shares a file
 * under a content Uri with a type picked from its extension.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtil {

    /** An intent for the screen; outside an activity it starts a new task. */
    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not one needs this flag, or the platform
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The package of the screen that would take the intent, or null when none would. */
    public static String getPckNameByIntent(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, as startActivity
        // does.
        ResolveInfo info = Utils.getApp().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null ? null : info.activityInfo.packageName;
    }

    /** Offers the file to other apps through the app's FileProvider. */
    public static void shareFile(Context context, String path) {
        // The authority must match the one the app's FileProvider is declared with, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        String type = MimeUtils.isImgMimeType(path) ? "image/*" : MimeUtils.isVideoMimeType(path) ? "video/*"
                : MimeUtils.isAudioMimeType(path) ? "audio/*" : "*/*";
        Intent send = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, null));
    }
}
