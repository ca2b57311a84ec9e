/*
 * Reads the executor's listener at the moment it runs, not when it was posted, and calls onEnd if
 * one is set.
 */
package com.valtaza.playphone.lib;

public class EndRunnable implements Runnable {
    
    public final LockTaskExecutor executor;
    
    public EndRunnable(LockTaskExecutor ex) {
        executor = ex;
    }
    
    @Override
    public void run() {
        LockTaskExecutor.LockTaskListener listener = executor.listener;
        if (listener != null) {
            listener.onEnd();
        }
    }
}
