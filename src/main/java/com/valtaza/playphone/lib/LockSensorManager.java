/*
 * Watches the gravity sensor and reports to a single listener whether the phone is lying flat. The
 * one instance gets the SensorManager from the application context. register and unregister attach
 * and detach one shared event listener, and the registered flag makes a repeated call to either do
 * nothing. Each sensor event with at least three values is turned into a flat or not-flat result
 * and passed to whichever listener setListener stored last.
 */
package com.valtaza.playphone.lib;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Keep;

/**
 * Lock sensor manager.
 */
@Keep
public class LockSensorManager {
    
    private final static String TAG = "LockSensorManager";
    
    private SensorEventListener eventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // Example: x=0.3, y=-0.5, z=9.7 m/s² counts as flat. Because z is compared by absolute
            // value, z=-9.7 (screen facing down) is also flat, while a tilt that gives x=3 is not.
            if (values != null && values.length >= 3) {
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // flat when gravity acts almost entirely along the z axis
                boolean isFlat = Math.abs(x) < 1 && Math.abs(y) < 1 && Math.abs(z) > 9;
                // The listener is called on every event, even when the result is the same as the
                // previous one.
                notifyPhoneLayFlatOrNot(isFlat);
            }
        }
        
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        
        }
    };
    
    private boolean registered = false;
    
    private SensorManager mSensorManager;
    
    private static LockSensorManager sInstance;
    
    private FlatListener listener;
    
    public interface FlatListener {
        void onFlatStateChanged(boolean isFlat);
    }
    
    private LockSensorManager() {
        mSensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
    }
    
    public synchronized static LockSensorManager getInstance() {
        if (sInstance == null) {
            sInstance = new LockSensorManager();
        }
        return sInstance;
    }
    
    private void notifyPhoneLayFlatOrNot(boolean isFlat) {
        if (listener != null) {
            listener.onFlatStateChanged(isFlat);
        }
    }
    
    public void register() {
        if (registered) {
            return;
        }
        // Without a SensorManager the call does nothing and registered stays false, so a later
        // call tries again.
        if (mSensorManager == null) {
            return;
        }
        
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        // The sampling period is in microseconds: 500 * 1e3 = 500000 µs, a hint to the system for
        // roughly two events per second.
        mSensorManager.registerListener(eventListener, sensor, (int) (500 * 1e3));
        registered = true;
    }
    
    /**
     * Only one listener is kept, and each call replaces it. Setting null stops notifications while
     * the sensor stays registered.
     */
    public void setListener(FlatListener listener) {
        this.listener = listener;
    }
    
    public void unregister() {
        if (!registered) {
            return;
        }
        if (mSensorManager == null) {
            return;
        }
        
        // Looks up the same default gravity sensor that register used, so that registration is the
        // one removed.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        mSensorManager.unregisterListener(eventListener, sensor);
        
        registered = false;
    }
}
