/*
 * Wraps Room's access to the SessionEntity table in plain blocking calls. Writes and the delete
 * run inside a transaction, the delete reuses one shared compiled statement, and the read borrows
 * a pooled query and closes its cursor before returning. Each of the three base methods first
 * asserts it is not inside a suspending transaction, and Room throws if it is.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The DAO of the "dbSessions" database (localDB.Session): its one table SessionEntity holds a row
 * only while the server reports the login limit exceeded. Every entity has ses_id 1, so a new row
 * replaces the old one. deleteAll, clearAll and clearSessions are the same delete under the names
 * the callers use; isLoginLimitExceeded and isLimitExceeded the same read.
 */
public final class SessionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SessionEntity> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public SessionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SessionEntity>(database) {
            @Override
            protected String createQuery() {
                // Column order here fixes the bind indexes used in bind: 1 is ses_id, 2 is
                // session, 3 is sessionError.
                return "INSERT OR REPLACE INTO `SessionEntity` (`ses_id`,`session`,`sessionError`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SessionEntity entity) {
                statement.bindLong(1, entity.sesId);
                statement.bindString(2, entity.session);
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // isLoginLimitExceeded reads it back by testing for non-zero.
                statement.bindLong(3, entity.sessionError ? 1 : 0);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM SessionEntity";
            }
        };
    }

    public final void insert(SessionEntity... sessions) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row passed in this call.
        try {
            insertAdapter.insert(sessions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is shared across calls; the outer finally returns it even when the
        // transaction fails, so the next caller can acquire it.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    public final void clearAll() {
        deleteAll();
    }

    public final void clearSessions() {
        deleteAll();
    }

    public final boolean isLoginLimitExceeded() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sessionError FROM SessionEntity LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty table means no limit is reported: moveToFirst is false, so the answer is
            // false without reading a column.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // The cursor is closed and the pooled query released on every path, including a throw
            // from the read.
            cursor.close();
            query.release();
        }
    }

    public final boolean isLimitExceeded() {
        return isLoginLimitExceeded();
    }
}
