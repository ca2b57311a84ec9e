/*
 * One eager, shared holder; its thread and handler fields start null and are filled and cleared
 * from outside.
 */
package tracking;

import android.os.Handler;
import android.os.HandlerThread;

/** The lock service's "timing" thread, while the service lives. */
public class TimingThreadHolder {

    private static final TimingThreadHolder INSTANCE = new TimingThreadHolder();

    public HandlerThread thread;
    public Handler handler;

    public static TimingThreadHolder getInstance() {
        return INSTANCE;
    }
}
