package app.sollalio;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.VibrateUtils;
import com.valtaza.playphone.lib.LockSensorManager;

import kwxx.sslj.btfs.R;

import sensor.SensorHandler;

/**
 * Reacts to the phone being laid flat or picked up while the overlay shows.
 */
public class SensorStateListener implements LockSensorManager.FlatListener {
    public final SollaLioView outer;

    SensorStateListener(SollaLioView outerClass) {
        outer = outerClass;
    }

    @Override
    public void onFlatStateChanged(boolean z) {
        // When the phone is flat again, the alert sound stops and the player is released.
        if (z) {
            SollaLioView lockView = outer;
            MediaPlayer mediaPlayer = lockView.player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                lockView.player.release();
                lockView.player = null;
            }
        } else {
            SollaLioView lockView = outer;
            if (!lockView.paused) {
                // Start a looping alert sound and vibrate while the phone is picked up
                if (lockView.player == null) {
                    MediaPlayer player = MediaPlayer.create(outer.mContext, R.raw.alert);
                    lockView.player = player;
                    if (player != null) {
                        player.setLooping(true);
                        lockView.player.start();
                    }
                }
                // Vibrates on every raise event, even when the sound is already playing.
                VibrateUtils.vibrate(100L);
            }
            SollaLioView lockView1 = outer;
            // The panel stays hidden while paused or after the user dismissed it.
            if (!lockView1.dismissed && !lockView1.paused) {
                lockView1.binding.llAlert.setVisibility(0);
                outer.binding.tvAlertCancel.setOnClickListener(new HideClickListener(this, 0));
                outer.binding.tvAlertClose.setOnClickListener(new SensorHandler(this));
                outer.binding.tvAlertNoPrompt.setOnClickListener(new HideClickListener(this, 1));
            }
        }
    }
}
