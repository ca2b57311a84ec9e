/*
 * Puts three one-argument database operations behind one Function and picks one by kind. Kind 0
 * hands a SupportSQLiteDatabase to AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m,
 * kind 1 reads its page size, and every other kind inserts through a SupportSQLiteStatement.
 */
package app.dispatch;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Function whose behaviour is chosen by the kind from the constructor; the shared instances are
 * its three kinds.
 */
public final class DispatchFunction implements Function {
    public static final DispatchFunction AUTO_CLOSING_DATABASE = new DispatchFunction(0);
    public static final DispatchFunction PAGE_SIZE = new DispatchFunction(1);
    public static final DispatchFunction EXECUTE_INSERT = new DispatchFunction(2);
    /**
     * Fixed at construction. Any value other than 0 and 1 behaves like 2.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a SupportSQLiteDatabase, or the cast throws
                // ClassCastException.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m((SupportSQLiteDatabase) obj);
            case 1:
                // The page size is boxed as a Long because apply must return an Object.
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            // Every kind other than 0 and 1 treats the argument as a statement.
            default:
                // The long row id that executeInsert returns is autoboxed to a Long.
                return ((SupportSQLiteStatement) obj).executeInsert();
        }
    }
}
