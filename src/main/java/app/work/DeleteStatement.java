/*
 * A shared SQL statement whose delete query is chosen by a numeric kind, so one class serves
 * several tables, including clearing a whole table.
 */
package app.work;

import room.RoomDatabase;

import statement.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {

    // selects which delete query this statement runs
    public final int kind;
    public final Object owner;

    public DeleteStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Only 0 and 1 are matched explicitly; any other kind, negative ones included, falls
        // through to the unconditional user-table delete.
        switch (kind) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "DELETE FROM SessionEntity";
            default:
                return "DELETE FROM user";
        }
    }
}
