/*
 * One static check that reads the location service from the application context through the
 * AndroidX compat wrapper, which also works on versions before the platform method existed.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public class LocationUtil {

    /** Whether the device's location service is on. */
    public static boolean isLocationEnabled() {
        return LocationManagerCompat.isLocationEnabled((LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE));
    }
}
