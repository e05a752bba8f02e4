/*
 * Bridges Room's shared statement to the app's sqlite.SupportSQLiteStatement type. acquire returns
 * Room's statement itself when it already implements the app interface and wraps it otherwise.
 * release unwraps a wrapper before handing the statement back, so Room always receives its own
 * object.
 */
package statement;

import sqlite.SupportSQLiteStatement;

// A statement shared between calls (Room's SharedSQLiteStatement), handed out as a sqlite.SupportSQLiteStatement.
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public SupportSQLiteStatement acquire() {
        androidx.sqlite.db.SupportSQLiteStatement statement = super.acquire();
        // Each acquire of a plain statement creates a new Wrapper.
        return statement instanceof SupportSQLiteStatement ? (SupportSQLiteStatement) statement : new Wrapper(statement);
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        // Room checks whether the released statement is the one it handed out, so releasing the
        // wrapper itself would not match; unwrapping it first makes the check succeed.
        super.release(statement instanceof Wrapper ? ((Wrapper) statement).statement : statement);
    }

    /**
     * Passes each SupportSQLiteStatement method directly to the wrapped statement, and adds only
     * the value-first bindString default that it inherits from the app interface.
     */
    static final class Wrapper implements SupportSQLiteStatement {
        final androidx.sqlite.db.SupportSQLiteStatement statement;

        Wrapper(androidx.sqlite.db.SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void execute() { statement.execute(); }
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
        @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { statement.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() throws java.io.IOException { statement.close(); }
    }
}
