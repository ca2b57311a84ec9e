/*
 * Runs the lock as a foreground service that owns the floating lock view and listens to the shared
 * LockTaskExecutor. Callers start it through start or startTask. Each start command promotes the
 * service to the foreground once and hands any LockTask carried by the intent to the executor. The
 * executor's callbacks then drive the view: onStart shows it, onUpdateDuration pushes the
 * remaining milliseconds, and onEnd hides it and notifies the static LockEndListener. onCreate
 * also starts a timing HandlerThread through the shared TimingThreadHolder, and onDestroy stops
 * it.
 */
package com.valtaza.playphone.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.lock.BaseSollaLioView;
import app.lock.SollaLioWindow;

import com.valtaza.playphone.lib.db.LockTask;

import kwxx.sslj.btfs.R;

import tracking.TimingThreadHolder;
import tracking.TimingTickRunnable;

@Keep
public class LockService extends Service implements LockTaskExecutor.LockTaskListener {
    
    private final static String TAG = "LockService";
    
    private final static int NOTIFY_ID_FOR_FOREGROUND = 1100;
    private final static String CHANNEL_LOCK = "channel_lock";
    
    private static BaseSollaLioView sCustomSollaLioView;
    
    private BaseSollaLioView mFloatView;
    
    private LockTaskExecutor mTaskExecutor;
    
    private static LockEndListener sListener;
    
    /**
     * Guards setServiceToForeground so that startForeground runs once per service instance;
     * onDestroy resets it.
     */
    private boolean haveBeenForeground = false;
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        // A view passed to setCustomSollaLioView before the service is created replaces the
        // default SollaLioWindow. Setting it later does not affect a running service.
        mFloatView = sCustomSollaLioView;
        
        mTaskExecutor = LockTaskExecutor.getInstance();
        // The executor keeps just one listener, so this replaces any listener it held before.
        mTaskExecutor.listener = this;
        
        // start the timing thread once
        TimingThreadHolder timingHolder = TimingThreadHolder.getInstance();
        // The holder is shared, so a thread that is already running is reused rather than started
        // twice. onDestroy clears both fields so the next onCreate builds a new thread.
        if (timingHolder.thread == null) {
            timingHolder.thread = new HandlerThread("timing");
            timingHolder.thread.start();
            timingHolder.handler = new Handler(timingHolder.thread.getLooper());
            timingHolder.handler.post(new TimingTickRunnable(timingHolder));
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        haveBeenForeground = false;
        
        TimingThreadHolder timingHolder = TimingThreadHolder.getInstance();
        if (timingHolder.thread != null) {
            // Drops every message still queued on the timing handler, the first tick included,
            // before its thread quits.
            timingHolder.handler.removeCallbacksAndMessages(null);
            timingHolder.thread.quit();
            timingHolder.handler = null;
            timingHolder.thread = null;
        }
        
        // Hides the view but leaves the executor and its task as they are; only the listener link
        // is cut below.
        hideFloatView();
        // The executor outlives the service, so it must not keep calling this destroyed one.
        if (mTaskExecutor.listener == this) {
            mTaskExecutor.listener = null;
        }
    }
    
    private void hideFloatView() {
        if (mFloatView != null) {
            mFloatView.hide();
        }
    }
    
    public static void setCustomSollaLioView(BaseSollaLioView floatView) {
        sCustomSollaLioView = floatView;
    }
    
    public static void setListener(LockEndListener listener) {
        sListener = listener;
    }
    
    private void setServiceToForeground() {
        if (haveBeenForeground) {
            return;
        }
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        // Android 8.0 and later need a channel. Creating one again with the same id is allowed, so
        // this can run on every promotion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName = getString(R.string.foreground_service);
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_LOCK, channelName, NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId(CHANNEL_LOCK);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(NOTIFY_ID_FOR_FOREGROUND, notification);
        haveBeenForeground = true;
    }
    
    private void showFloatView() {
        // Created on the first start when onCreate received no custom view, then reused for later
        // runs.
        if (mFloatView == null) {
            mFloatView = new SollaLioWindow();
        }
        mFloatView.show();
    }
    
    public static void start(Context context) {
        Intent intent = new Intent(context, LockService.class);
        context.startService(intent);
    }
    
    public static void startTask(Context context, LockTask task) {
        Intent intent = new Intent(context, LockService.class);
        
        // The LockTask travels as a Serializable extra under "data", which onStartCommand reads
        // back with getSerializableExtra.
        intent.putExtra("data", task);
        context.startService(intent);
    }
    
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onEnd() {
        // The executor posts an end at the finish of every run, including each run before a
        // repeat, so onFinish can fire several times for one task.
        hideFloatView();
        if (sListener != null) {
            sListener.onFinish();
        }
    }
    
    @Override
    public void onStart() {
        showFloatView();
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setServiceToForeground();
        // With START_STICKY the system may restart the service with a null intent; that skips this
        // block and starts no task.
        if (intent != null && intent.hasExtra("data")) {
            LockTask task = (LockTask) intent.getSerializableExtra("data");
            if (task != null) {
                // The executor ignores the task if another task is already set or the duration is
                // not positive.
                mTaskExecutor.startTask(task);
            }
        }
        
        return START_STICKY;
    }
    
    @Override
    public void onUpdateDuration(long timeMillis) {
        // timeMillis is the executor's remaining time, which drops by 1000 on each tick.
        if (mFloatView != null) {
            mFloatView.updateTime(timeMillis);
        }
    }
    
    public interface LockEndListener {
        void onFinish();
    }
}
