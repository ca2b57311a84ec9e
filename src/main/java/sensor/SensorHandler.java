/*
 * Click handler for the alert's close button. It reaches the SollaLioView through its
 * SensorStateListener owner and directly changes that view's alert panel, paused flag and player.
 */
package sensor;

import android.view.View;

import app.sollalio.SensorStateListener;
import app.sollalio.SollaLioView;

/** "Close the alert": hides the alert panel, stops its sound and pauses alerts for this lock. */
public class SensorHandler implements View.OnClickListener {

    public final SensorStateListener owner;

    public SensorHandler(SensorStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SollaLioView view = owner.outer;
        view.binding.llAlert.setVisibility(View.GONE);
        view.paused = true;
        // The player is stopped, released and then set to null, so a second click skips this block
        // instead of stopping a released player.
        if (view.player != null) {
            view.player.stop();
            view.player.release();
            view.player = null;
        }
    }
}
