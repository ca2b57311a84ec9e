/*
 * Stand-in for AMap's location options: how often to locate. The address is always looked up.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    long interval = 2000;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }
}
