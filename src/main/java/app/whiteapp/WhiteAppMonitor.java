/*
 * Polls UsageStatsManager once a second, on its handler's looper, for the package that was most
 * recently resumed. When the app in front changes to one that WhiteAppManager does not whitelist,
 * it calls the listener. The task quits its own looper once LockTaskExecutor reports that it is no
 * longer running. The singleton's listener, thread and handler are public fields, and listener and
 * handler must be set before checkTask is posted.
 */
package app.whiteapp;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.valtaza.playphone.lib.LockTaskExecutor;
import com.valtaza.playphone.lib.StartRunnable;
import com.valtaza.playphone.lib.WhiteAppManager;

/**
 * While the lock overlay is hidden for a whitelisted app, checks each second which app is in front;
 * when a new one is not whitelisted, the listener brings the overlay back. Stops once the lock ends.
 */
public class WhiteAppMonitor {

    public static WhiteAppMonitor instance;

    public Listener listener;
    public HandlerThread thread;
    public Handler handler;
    /**
     * Holds the last package seen in front, so each change is reported only once.
     */
    public String lastApp;

    public final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // Quits the looper of the thread that runs the task, which drops any pending messages
            // and ends the polling.
            if (!LockTaskExecutor.getInstance().running) {
                Looper.myLooper().quit();
                return;
            }
            String app = frontApp();
            // A null result means nothing was resumed in the last 10 s, and lastApp is then kept.
            // So the same app never triggers the listener twice in a row.
            if (app != null && !app.equals(lastApp)) {
                lastApp = app;
                if (!WhiteAppManager.getInstance().isWhiteApp(app)) {
                    listener.onNonWhiteApp(app);
                }
            }
            // The task reposts itself every 1000 ms, and the early return above is the only way it
            // stops.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * synchronized, so that two threads cannot each create their own instance.
     */
    public static synchronized WhiteAppMonitor getInstance() {
        if (instance == null) {
            instance = new WhiteAppMonitor();
        }
        return instance;
    }

    /** The app last brought to the front in the past 10 s, or null. */
    private static String frontApp() {
        UsageStatsManager usm = (UsageStatsManager) Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Looks back over the 10000 ms that end now.
        UsageEvents events = usm.queryEvents(now - 10000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String app = null;
        // One Event object is reused for every event. Events come oldest first, so the last resume
        // in the window wins.
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                app = event.getPackageName();
            }
        }
        return app;
    }

    public interface Listener {

        /** Shows the lock overlay again, on the main thread. */
        default void onNonWhiteApp(String app) {
            // Creates a new main-looper Handler on every call, so StartRunnable always runs on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new StartRunnable(LockTaskExecutor.getInstance()));
        }
    }
}
