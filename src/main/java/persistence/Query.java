/*
 * Wraps a Room pooled query so the user DAO can acquire, run and release it under its own name,
 * with each SupportSQLiteQuery call passed straight to the wrapped query.
 */
package persistence;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** RoomSQLiteQuery (a pooled query) under the name the user DAO uses; hands every call to it. */
public final class Query implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private Query(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes a query from Room's pool sized for argumentCount bind arguments, so pair each acquire
     * with release.
     */
    public static Query acquire(String sql, int argumentCount) {
        return new Query(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    /**
     * Hands the query back to Room's pool; do not use this wrapper after that.
     */
    public void release() {
        query.release();
    }
}
