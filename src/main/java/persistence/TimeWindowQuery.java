/*
 * Reads the last metrics upload time from global_log_event_state and returns a TimeWindow from
 * that time to the given now, closing the cursor whatever happens.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.TimeWindow;

/** Kind 0: the metrics time window, from the last metrics upload to now. */
public final class TimeWindowQuery implements StoreFunction {
    public final int kind;
    public final long now;

    public TimeWindowQuery(int kind, long now) {
        this.kind = kind;
        this.now = now;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        Cursor cursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            // The table must hold a row, because getLong reads whichever row moveToNext lands on.
            cursor.moveToNext();
            return new TimeWindow(cursor.getLong(0), now);
        } finally {
            cursor.close();
        }
    }
}
