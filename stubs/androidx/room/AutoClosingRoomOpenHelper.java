/*
 * Stand-in for Room's AutoClosingRoomOpenHelper; only a holder no job runs names it.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class AutoClosingRoomOpenHelper {

    public static final class AutoClosingSupportSQLiteDatabase {

        public static Object m(SupportSQLiteDatabase db) {
            return null;
        }
    }
}
