/*
 * Plain public holder of one period's start and its two byte totals.
 */
package com.valtaza.netusage.lib;

/** Data used in one period from starTime (millis): mobile and Wi-Fi bytes. */
public class NetUsageInfo {
    public long starTime;
    public long mobileTotalBytes;
    public long wifiTotalBytes;
}
