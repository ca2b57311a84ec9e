/*
 * Stand-in for AMap's location result: an error code (0 = fine) and the address found, if any.
 */
package com.amap.api.location;

import android.location.Address;

public class AMapLocation {

    public static final int ERROR_CODE_FAILURE_CONNECTION = 4;

    private final int mErrorCode;
    private final Address mAddress;

    AMapLocation(int errorCode, Address address) {
        mErrorCode = errorCode;
        mAddress = address;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getCity() {
        return mAddress == null ? null : mAddress.getLocality();
    }

    public String getProvince() {
        return mAddress == null ? null : mAddress.getAdminArea();
    }

    public String getCityCode() {
        // The postal code here; AMap returns its own city code instead.
        return mAddress == null ? null : mAddress.getPostalCode();
    }
}
