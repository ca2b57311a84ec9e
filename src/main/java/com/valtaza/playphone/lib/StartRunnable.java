/*
 * Posted by beginLock at the start of each run. It looks up the executor's listener when it runs
 * and calls onStart if one is set.
 */
package com.valtaza.playphone.lib;

public class StartRunnable implements Runnable {
    
    public final LockTaskExecutor executor;
    
    public StartRunnable(LockTaskExecutor ex) {
        executor = ex;
    }
    
    @Override
    public void run() {
        LockTaskExecutor.LockTaskListener listener = executor.listener;
        if (listener != null) {
            listener.onStart();
        }
    }
}
