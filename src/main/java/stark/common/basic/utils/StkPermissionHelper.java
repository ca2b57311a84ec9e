/*
 * Holds one permission request as an object built by permission or
 * reqManageExternalStoragePermission and configured by the chained setters. request checks the
 * grant, then asks through the screen saved by setActivity. ask parks the object in sPending so
 * the static onResult, called by the screen with the result, can recheck and call back. Only one
 * request waits at a time: a newer ask replaces the older one.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;

/**
 * Asks for runtime permissions: granted ones call back at once; otherwise the description is shown
 * first and the screen in front asks the system. Only a grant calls back.
 */
public class StkPermissionHelper {

    /** Pictures and videos: the media permissions of the running Android version. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    /**
     * One code for both the runtime-permission dialog and the settings screen, so onResult handles
     * either.
     */
    private static final int REQUEST_CODE = 0x5354;

    /**
     * A weak reference so a closed screen can still be freed; before setActivity it holds nothing
     * and request silently stops.
     */
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    /**
     * Set by ask and cleared by onResult; a replaced request never calls back.
     */
    private static StkPermissionHelper sPending;

    /** Null asks for all-files access. */
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    /** All-files access from Android 11; storage read and write before it. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        // Null is chosen only from Android 11, where isGranted can ask
        // Environment.isExternalStorageManager.
        return new StkPermissionHelper(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? null
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (isGranted()) {
            mCallback.onGranted();
            return;
        }
        Activity activity = sActivity.get();
        if (activity == null) {
            return;
        }
        // With a description the user confirms in the dialog first; cancel there asks nothing and
        // no callback follows.
        if (TextUtils.isEmpty(mDesc)) {
            ask(activity);
        } else {
            new GeneralEvtDialog.Builder(activity).content(mDesc).rightBtnListener(v -> ask(activity)).build().show();
        }
    }

    private void ask(Activity activity) {
        sPending = this;
        if (mPermissions == null) {
            // The package Uri opens this app's own all-files access page; its return comes back as
            // an activity result.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE);
        }
    }

    private boolean isGranted() {
        if (mPermissions == null) {
            return Environment.isExternalStorageManager();
        }
        // Every permission must be granted; an empty list passes, so request calls back at once.
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The screen in front, which asks the system; set by the base screen when it resumes. */
    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    /** The system's answer came back to the screen: a grant calls back. */
    public static void onResult(int requestCode) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        // Cleared before the check, so a repeated result with the same code does nothing.
        sPending = null;
        if (pending.isGranted()) {
            pending.mCallback.onGranted();
        }
    }

    public interface ACallback {
        void onGranted();
    }
}
