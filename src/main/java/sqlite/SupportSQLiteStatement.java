package sqlite;

// A compiled statement (androidx.sqlite SupportSQLiteStatement) that also binds text value-first.
public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {

    /**
     * Same binding as bindString(index, value) with the arguments swapped. SQLite indexes start at
     * 1.
     */
    default void bindString(String value, int index) {
        bindString(index, value);
    }
}
