/*
 * Counts down a single LockTask, with optional repeats, and records each run. startTask accepts a
 * task only when none is set. beginLock posts a StartRunnable and starts a java.util.Timer that
 * ticks every second on its own thread; each tick lowers remainingTime and posts an UpdateRunnable
 * or EndRunnable. Because all of these go through the main-looper handler, the single listener is
 * called on the main thread. When time runs out or stopTask is called, saveRecord writes a
 * LockRecord and updates the totals in LockStatsStore.
 */
package com.valtaza.playphone.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;

import java.util.Timer;
import java.util.TimerTask;

import tracking.LockStatsStore;

public class LockTaskExecutor {
    
    public interface LockTaskListener {
        void onStart();
        
        void onUpdateDuration(long remainingTime);
        
        void onEnd();
    }
    
    /**
     * Replaced for every run and for each repeat delay. cancelTimer is called first each time, so
     * two timers never tick at once.
     */
    public Timer timer;
    
    public Handler handler = new Handler(Looper.getMainLooper());
    
    /**
     * Non-null from startTask until the last repeat ends or stopTask runs, including the gaps
     * between repeats.
     */
    public LockTask task;
    
    public LockTaskListener listener;
    
    public static LockTaskExecutor instance;
    
    /**
     * Milliseconds left in the current run. It is written under the executor's lock, but
     * UpdateRunnable reads it later on the main thread.
     */
    public long remainingTime;
    
    /**
     * True during a run; false in the gaps between repeats and after a stop or completion.
     */
    public boolean running = false;
    
    public LockRecord record;
    
    public LockTaskExecutor() {
        Utils.getApp();
    }
    
    public synchronized static LockTaskExecutor getInstance() {
        if (instance == null) {
            instance = new LockTaskExecutor();
        }
        return instance;
    }
    
    public synchronized void startTask(LockTask task) {
        if (this.task != null) {
            Log.e("d", "startTask: there have running task, can not start new task now.");
            return;
        }
        // A task with lockDuration of 0 or less is refused before it is stored, so task stays null
        // and a later valid task can still start.
        if (task.lockDuration <= 0) {
            Log.e("d", "startTask: bad task, the task duration must be greater than 0.");
            return;
        }
        this.task = task;
        beginLock(task);
    }
    
    public final void beginLock(LockTask task) {
        // Example: a lockDuration of 3000 ticks at 1 s (2000 left, update), 2 s (1000 left,
        // update) and 3 s (0 left, end). A lockDuration of 2500 also ends on the third tick, at
        // -500.
        remainingTime = task.lockDuration;
        // notify start
        running = true;
        handler.post(new StartRunnable(this));
        
        record = new LockRecord();
        record.lockTime = System.currentTimeMillis();
        // Reads this.task rather than the parameter; from startTask and from the repeat delay,
        // both are the same object.
        record.lockDuration = this.task.lockDuration;
        
        // update timing display loop
        cancelTimer();
        timer = new Timer();
        // The first tick waits a full second, so no update ever reports the full duration.
        timer.schedule(new CountdownTask(), 1000, 1000);
    }
    
    public synchronized void stopTask() {
        if (task == null) {
            return;
        }
        
        // The force-exit time is written to the task's database row before the task is dropped.
        task.forceExitTime = System.currentTimeMillis();
        LockTaskDbHelper.update(task);
        
        running = false;
        handler.post(new EndRunnable(this));
    
        saveRecord(true);
    
        cancelTimer();
        
        task = null;
    }
    
    /**
     * Every saved run adds one to total_lock_count and its duration to total_lock_duration. Forced
     * runs also add one to total_force_exit_count. A record is saved once: a stop in the gap
     * between repeats finds none left to save.
     */
    public final void saveRecord(boolean forceExit) {
        if (record != null) {
            record.isForceExit = forceExit;
            if (forceExit) {
                // Example: a 60000 ms lock stopped 20000 ms after lockTime is saved and totalled
                // as 20000 ms. A run that completes keeps its planned lockDuration.
                record.lockDuration = System.currentTimeMillis() - record.lockTime;
    
                LockStatsStore statsStore = LockStatsStore.getInstance();
                ++statsStore.totalForceExitCount;
                statsStore.spUtils.put("total_force_exit_count", statsStore.totalForceExitCount);
            }
            LockRecDbHelper.insert(record);
    
            LockStatsStore statsStore = LockStatsStore.getInstance();
            ++statsStore.totalLockCount;
            statsStore.spUtils.put("total_lock_count", statsStore.totalLockCount);
    
            statsStore.totalLockDuration += record.lockDuration;
            statsStore.spUtils.put("total_lock_duration", statsStore.totalLockDuration);
            record = null;
        }
    }
    
    /**
     * Timer.cancel also works when called from one of the timer's own tasks, as CountdownTask
     * does; the task that is already running finishes normally.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    
    public class CountdownTask extends TimerTask {
        
        @Override
        public void run() {
            // Runs on the Timer thread, so listener calls go through the main handler. The lock
            // keeps stopTask from clearing the task in the middle of a tick; a tick that waited
            // for it finds no task and does nothing.
            synchronized (LockTaskExecutor.this) {
                if (task == null) {
                    return;
                }
                remainingTime -= 1000;
                // Using <= 0 rather than == 0 catches durations that are not multiples of 1000,
                // which step past zero.
                if (remainingTime <= 0) {
                    running = false;
                    handler.post(new EndRunnable(LockTaskExecutor.this));
                
                    // Saved before the repeat check, so every completed run is recorded, not only
                    // the last one.
                    saveRecord(false);
                
                    // for repeat
                    if (task.repeatCount <= 0) {
                        cancelTimer();
                        task = null;
                    } else {
                        task.repeatCount -= 1;
                    
                        cancelTimer();
                    
                        long interval = 0;
                        // A negative interval becomes 0, so the next run starts at once and
                        // Timer.schedule, which rejects negative delays, never sees one.
                        if (task.interval >= 0) {
                            interval = task.interval;
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // task stays set during the gap, so startTask refuses new tasks until
                                // all repeats finish. stopTask may clear it just as the delay fires.
                                synchronized (LockTaskExecutor.this) {
                                    if (task != null) {
                                        beginLock(task);
                                    }
                                }
                            }
                        }, interval);
                    }
                
                } else {
                    // Posted on each tick that leaves time. remainingTime is read when the
                    // runnable runs, not when it was posted.
                    handler.post(new UpdateRunnable(LockTaskExecutor.this));
                }
            }
        }
    }
}
