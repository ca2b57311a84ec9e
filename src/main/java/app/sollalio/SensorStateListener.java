/*
 * Reacts to flat or raised changes from LockSensorManager for one SollaLioView, reading and
 * writing its player, paused, dismissed and binding fields. Laying the phone flat stops and frees
 * the alert player. Raising it plays a looping sound and vibrates unless paused, and also shows
 * the llAlert panel unless it is dismissed.
 */
package app.sollalio;

import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.VibrateUtils;
import com.valtaza.playphone.lib.LockSensorManager;

import kwxx.sslj.btfs.R;

import sensor.SensorHandler;

public class SensorStateListener implements LockSensorManager.FlatListener {
    public final SollaLioView outer;

    SensorStateListener(SollaLioView outerClass) {
        outer = outerClass;
    }

    @Override
    public void onFlatStateChanged(boolean flat) {
        if (flat) {
            // The null check makes repeated flat events harmless, and clearing the field lets the
            // next raise build a new player.
            if (outer.player != null) {
                outer.player.stop();
                outer.player.release();
                outer.player = null;
            }
        } else {
            if (!outer.paused) {
                // Start a looping alert sound and vibrate while the phone is picked up
                if (outer.player == null) {
                    outer.player = MediaPlayer.create(outer.mContext, R.raw.alert);
                    if (outer.player != null) {
                        outer.player.setLooping(true);
                        outer.player.start();
                    }
                }
                VibrateUtils.vibrate(100L);
            }
            // The panel needs both flags clear, while the sound above only checks paused.
            if (!outer.dismissed && !outer.paused) {
                outer.binding.llAlert.setVisibility(View.VISIBLE);
                outer.binding.tvAlertCancel.setOnClickListener(new HideClickListener(this, 0));
                outer.binding.tvAlertClose.setOnClickListener(new SensorHandler(this));
                outer.binding.tvAlertNoPrompt.setOnClickListener(new HideClickListener(this, 1));
            }
        }
    }
}
