package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** EntityInsertionAdapter under the name the user DAO uses (insert(entities) in one statement). */
public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    /**
     * The database that this adapter's insert statements run against.
     */
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
