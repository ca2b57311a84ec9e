/*
 * Posted on each countdown tick. It passes remainingTime to onUpdateDuration as it stands when
 * run, which may be later than when posted.
 */
package com.valtaza.playphone.lib;

public class UpdateRunnable implements Runnable {
    
    public final LockTaskExecutor executor;
    
    public UpdateRunnable(LockTaskExecutor ex) {
        executor = ex;
    }
    
    @Override
    public void run() {
        LockTaskExecutor.LockTaskListener listener = executor.listener;
        if (listener != null) {
            listener.onUpdateDuration(executor.remainingTime);
        }
    }
}
