package persistence;

import android.database.Cursor;

import metrics.DropReason;
import scheduling.EventPayloadDropped;

/**
 * Kind 2: each row (count, transport name) of events that reached the retry limit is recorded as
 * dropped for that reason.
 */
public final class CursorReader implements StoreFunction {
    public final SQLiteEventStore store;
    public final int kind;

    public CursorReader(SQLiteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            // One store step runs per row, always with the MAX_RETRIES_REACHED reason. The step's
            // result is discarded.
            store.inTransaction(new EventPayloadDropped(count, transportName, DropReason.MAX_RETRIES_REACHED));
        }
        // Callers get null; only the side effects of the store steps matter.
        return null;
    }
}
