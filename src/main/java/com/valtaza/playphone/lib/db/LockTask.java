/*
 * Plain holder for one lock_task row, with id 0 until it is first saved. Being Serializable lets
 * it be put into a Bundle or Intent extra.
 */
package com.valtaza.playphone.lib.db;

import java.io.Serializable;

/** A lock to run: durations and times in milliseconds; id is its row once saved. */
public class LockTask implements Serializable {

    public long id;
    public LockType lockType;
    public long lockDuration;
    public int repeatCount;
    public long interval;
    public long forceExitTime;
}
