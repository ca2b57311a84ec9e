/*
 * Re-posts itself every second and does nothing else per tick.
 */
package tracking;

import android.os.Handler;

/** Ticks once a second on the timing thread until the service drops its handler. */
public class TimingTickRunnable implements Runnable {

    public final TimingThreadHolder holder;

    public TimingTickRunnable(TimingThreadHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Read fresh each tick, so once the field is null the chain stops after the current run.
        Handler handler = holder.handler;
        if (handler != null) {
            handler.postDelayed(this, 1000);
        }
    }
}
