/*
 * Plain holder for one lock_record row, written by LockRecDbHelper.insert.
 */
package com.valtaza.playphone.lib.db;

/** One finished lock: when it began, how long it ran (ms), and whether the user gave up. */
public class LockRecord {

    public long lockTime;
    public long lockDuration;
    public boolean isForceExit;
}
