package app.work;

import statement.SharedSQLiteStatement;

// The work-progress delete statements: kind 0 deletes one work spec's row, kind 1 deletes all.
public final class WorkStatement extends SharedSQLiteStatement {
    public final int kind;

    public WorkStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Every kind other than 0 gives the delete-all statement, so an unknown kind clears the
        // whole table.
        switch (kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
