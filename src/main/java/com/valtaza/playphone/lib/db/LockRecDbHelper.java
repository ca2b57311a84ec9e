/*
 * Opens the version-1 database holding both lock tables and creates them on first open. insert and
 * LockTaskDbHelper.update each open a fresh helper, write one row and close it. Both lock on this
 * class, so their writes never overlap.
 */
package com.valtaza.playphone.lib.db;

import com.blankj.utilcode.util.Utils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The lock database: lock_record holds finished locks, lock_task the tasks. */
public class LockRecDbHelper extends SQLiteOpenHelper {

    public LockRecDbHelper() {
        // Raising this version number would call onUpgrade, which here leaves the tables as they
        // are.
        super(Utils.getApp(), "playphone_lock.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Times and durations are stored as INTEGER milliseconds, and the exit flag as 0 or 1.
        db.execSQL("CREATE TABLE lock_record (id INTEGER PRIMARY KEY AUTOINCREMENT, lock_time INTEGER,"
                + " lock_duration INTEGER, is_force_exit INTEGER)");
        db.execSQL("CREATE TABLE lock_task (id INTEGER PRIMARY KEY AUTOINCREMENT, lock_type TEXT,"
                + " lock_duration INTEGER, repeat_count INTEGER, interval INTEGER, force_exit_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static synchronized void insert(LockRecord record) {
        ContentValues values = new ContentValues();
        values.put("lock_time", record.lockTime);
        values.put("lock_duration", record.lockDuration);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        values.put("is_force_exit", record.isForceExit ? 1 : 0);
        // Closing the helper closes its database right after the single insert.
        try (LockRecDbHelper helper = new LockRecDbHelper()) {
            helper.getWritableDatabase().insert("lock_record", null, values);
        }
    }
}
