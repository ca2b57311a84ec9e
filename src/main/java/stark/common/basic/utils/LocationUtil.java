package stark.common.basic.utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.blankj.utilcode.util.l_2;

public class LocationUtil {

    /** Whether the device's location service is on. */
    public static boolean isLocationEnabled() {
        return LocationManagerCompat.isLocationEnabled((LocationManager) l_2.a().getSystemService(Context.LOCATION_SERVICE));
    }
}
