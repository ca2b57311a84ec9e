/*
 * Measures distance and height from the phone's tilt. onSensorChanged keeps the latest tilt from
 * the accelerometer, and each executeMeasure stores it for the current step of mType's sequence.
 * At the last step, the stored tilts, the eye height derived from the saved user height, and plane
 * trigonometry produce an AltimeterRet. A single shared instance holds the step, the tilts and the
 * listeners; tilt updates arrive only between startListenSensor and stopListenSensor, and step
 * changes reach the one AltimeterListener through notifyStep.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

/**
 * Range finder. The accelerometer gives the phone's tilt below the horizon; held at eye height, the
 * tilt towards the object's ground point gives its distance, and the tilts towards its bottom and
 * top give their heights.
 */
public class Altimeter implements SensorEventListener {

    /** The eyes are this far below the top of the head. */
    public static final int EYE_OFFSET_CM = 10;

    private static final String KEY_HEIGHT = "human_height";
    private static Altimeter sInstance;

    private final List<HeightChangeListener> mHeightListeners = new ArrayList<>();
    /** Recorded tilt per step, radians. */
    private final double[] mAngles = new double[AltimeterStep.values().length];
    private AltimeterListener mListener;
    private SensorManager mSensorManager;
    private AltimeterType mType = AltimeterType.IN_GROUND;
    private int mStep;
    /** Latest tilt below the horizon, radians. */
    private double mAngle;

    public interface AltimeterListener {
        void onStepChanged(@NonNull AltimeterStep step);

        void onRet(@NonNull AltimeterRet ret);
    }

    public interface HeightChangeListener {
        void onHeightChanged(int height);
    }

    public static synchronized Altimeter getInstance() {
        if (sInstance == null) {
            sInstance = new Altimeter();
        }
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("altimeter", Context.MODE_PRIVATE);
    }

    public AltimeterType getAltimeterType() {
        return mType;
    }

    public void setAltimeterType(AltimeterType type) {
        mType = type;
        mStep = 0;
        notifyStep();
    }

    /** @return the user's height in cm */
    public float getHumanHeight() {
        // Returns 170 cm until the user saves a height.
        return prefs().getFloat(KEY_HEIGHT, 170);
    }

    public void setHumanHeight(float cm) {
        prefs().edit().putFloat(KEY_HEIGHT, cm).apply();
        // Iterates over a copy so a listener may remove itself during the callback; listeners
        // receive the height rounded to whole cm.
        for (HeightChangeListener l : new ArrayList<>(mHeightListeners)) {
            l.onHeightChanged(Math.round(cm));
        }
    }

    public void addHeightChangeListener(HeightChangeListener l) {
        mHeightListeners.add(l);
    }

    public void delHeightChangeListener(HeightChangeListener l) {
        mHeightListeners.remove(l);
    }

    public void setListener(AltimeterListener listener) {
        mListener = listener;
        // Reports the current step at once, so a new screen can show it.
        notifyStep();
    }

    /** Starts over at the first step and follows the accelerometer, if the device has one. */
    public void startListenSensor() {
        mStep = 0;
        mSensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        // Without an accelerometer no listener is registered and mAngle keeps its last value, 0 at
        // first, so the first step is refused.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stopListenSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
    }

    /** Records the current step's tilt and moves on; after the last step reports the result. */
    public void executeMeasure() {
        AltimeterStep[] steps = mType.steps;
        // The first step aims at the ground point, which lies below the horizon.
        if (mStep == 0 && mAngle <= 0) {
            ToastUtils.showShort(R.string.ck_angle_err);
            return;
        }
        // Heights fall as the tilt grows, so the top needs less tilt than the bottom.
        if (steps[mStep] == AltimeterStep.TOP && mAngle >= mAngles[AltimeterStep.BOTTOM.ordinal()]) {
            ToastUtils.showShort(R.string.ck_height_err);
            return;
        }
        mAngles[steps[mStep].ordinal()] = mAngle;
        if (mStep < steps.length - 1) {
            mStep++;
            notifyStep();
            return;
        }
        // Eye height in metres: 170 cm gives (170 - 10) / 100 = 1.6.
        double eye = (getHumanHeight() - EYE_OFFSET_CM) / 100;
        // The first step's tilt sets the distance: at 45° below the horizon, 1.6 / tan 45° = 1.6
        // m. For IN_GROUND that first step is BOTTOM, so the bottom is taken as the ground point.
        double distance = eye / Math.tan(mAngles[steps[0].ordinal()]);
        // A point's height is the eye height minus the drop along the sight line. A tilt above the
        // horizon is negative, so at -45° and 1.6 m the top is 1.6 + 1.6 = 3.2 m.
        double bottom = mType == AltimeterType.IN_GROUND ? 0 : heightAt(eye, distance, AltimeterStep.BOTTOM);
        AltimeterRet ret = new AltimeterRet(mType, distance, heightAt(eye, distance, AltimeterStep.TOP) - bottom, bottom);
        mStep = 0;
        notifyStep();
        if (mListener != null) {
            mListener.onRet(ret);
        }
    }

    private double heightAt(double eye, double distance, AltimeterStep step) {
        return eye - distance * Math.tan(mAngles[step.ordinal()]);
    }

    public void executePre() {
        // Steps back without erasing the tilt stored for the step being left; the next
        // executeMeasure overwrites it.
        if (mStep > 0) {
            mStep--;
            notifyStep();
        }
    }

    private void notifyStep() {
        if (mListener != null) {
            mListener.onStepChanged(mType.steps[mStep]);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Upright the gravity lies along y; tilting the camera down turns it towards z.
        mAngle = Math.atan2(v[2], Math.hypot(v[0], v[1]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
