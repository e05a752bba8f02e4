/*
 * Room insertion adapter for WorkProgress rows whose entity is a two-element Object array: the
 * work spec id, then the progress bytes. A row with the same id is replaced.
 */
package app.work;

import androidx.sqlite.db.SupportSQLiteStatement;

// Inserts work-progress rows (work spec id, serialized progress) for the DAO that owns it.
public final class InsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public final Object owner;
    public final int kind;

    public InsertionAdapter(Object owner, androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be an Object[] with a String at 0 and a byte[] at 1; any other shape
        // throws ClassCastException here.
        Object[] row = (Object[]) entity;
        if (row[0] == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, (String) row[0]);
        }
        if (row[1] == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, (byte[]) row[1]);
        }
    }
}
