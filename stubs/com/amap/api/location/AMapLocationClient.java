/*
 * Stand-in for AMap's location client: fixes come from Android's LocationManager, the city from
 * Android's Geocoder (asked off the main thread); results reach the listener on the main thread.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class AMapLocationClient implements LocationListener {

    private static Geocoder sGeocoder;

    private final Context mContext;
    private final LocationManager mManager;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The geocoder all clients share. */
    public static synchronized Geocoder geocoder(Context context) {
        if (sGeocoder == null) {
            sGeocoder = new Geocoder(context.getApplicationContext(), Locale.SIMPLIFIED_CHINESE);
        }
        return sGeocoder;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /** Fixes from GPS and the network, whichever is on, at the option's interval. */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Providers that are off are skipped silently, so with both off the listener never
            // hears anything, where AMap's client reports a failure code.
            if (mManager.isProviderEnabled(provider)) {
                mManager.requestLocationUpdates(provider, mOption.interval, 0f, this, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        mManager.removeUpdates(this);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        RxUtil.create(new RxUtil.Callback<AMapLocation>() {
            @Override
            public void doBackground(ObservableEmitter<AMapLocation> emitter) {
                try {
                    List<Address> found = geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    emitter.onNext(new AMapLocation(0, found == null || found.isEmpty() ? null : found.get(0)));
                } catch (IOException e) {
                    emitter.onNext(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_CONNECTION, null));
                }
            }

            @Override
            public void accept(AMapLocation result) {
                if (mListener != null) {
                    mListener.onLocationChanged(result);
                }
            }
        });
    }
}
