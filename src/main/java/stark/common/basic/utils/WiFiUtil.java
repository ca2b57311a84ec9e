/*
 * Reads this device's Wi-Fi address from the system Wi-Fi manager.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Locale;

public class WiFiUtil {

    /** Device stand-in: the transfer runs over the current network and opens no hotspot, so there is none to close. */
    public static void closeHotSpot() {
    }

    /** This phone's Wi-Fi address, or null when it has none. */
    public static String getIp(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // An ip of 0 means no connection and maps to null.
        int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        return ip == 0 ? null : String.format(Locale.US, "%d.%d.%d.%d", ip & 255, ip >> 8 & 255, ip >> 16 & 255, ip >>> 24);
    }
}
