/*
 * Adds a package name to the inherited period byte counts, with getters for the mobile and Wi-Fi
 * totals.
 */
package com.valtaza.netusage.lib;

/** One app's data use. */
public class AppNetUsageInfo extends NetUsageInfo {
    public String pckName;

    public long getMobileTotalBytes() {
        return mobileTotalBytes;
    }

    public long getWifiTotalBytes() {
        return wifiTotalBytes;
    }
}
