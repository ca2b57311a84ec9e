/*
 * Writes a LockTask into lock_task by updating its row by id first and inserting when no row
 * matched. It holds the same class lock as LockRecDbHelper.insert.
 */
package com.valtaza.playphone.lib.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class LockTaskDbHelper {

    /** Saves the task over its row, or as a new row (setting its id) when it has none yet. */
    public static void update(LockTask task) {
        ContentValues values = new ContentValues();
        // Stores the enum name as text, or "null" when the type is null.
        values.put("lock_type", String.valueOf(task.lockType));
        values.put("lock_duration", task.lockDuration);
        values.put("repeat_count", task.repeatCount);
        values.put("interval", task.interval);
        values.put("force_exit_time", task.forceExitTime);
        synchronized (LockRecDbHelper.class) {
            try (LockRecDbHelper helper = new LockRecDbHelper()) {
                SQLiteDatabase db = helper.getWritableDatabase();
                // An unsaved task has id 0, which no AUTOINCREMENT row has, so the update matches
                // nothing and the insert result becomes the id; e.g. in a never-used table the
                // first insert gives id 1.
                if (db.update("lock_task", values, "id = ?", new String[]{String.valueOf(task.id)}) == 0) {
                    task.id = db.insert("lock_task", null, values);
                }
            }
        }
    }
}
