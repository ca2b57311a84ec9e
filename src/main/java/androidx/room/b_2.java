package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Function whose behaviour is chosen by the int a from the constructor; b, c and d are shared
 * instances for modes 0, 1 and 2.
 */
public final class b_2 implements Function {
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m((SupportSQLiteDatabase) obj);
            case 1:
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                // The page size is boxed as a Long because apply must return an Object.
                return Long.valueOf(supportSQLiteDatabase.getPageSize());
            // Every mode other than 0 and 1 treats the argument as a statement.
            default:
                return ((SupportSQLiteStatement) obj).executeInsert();
        }
    }
}
