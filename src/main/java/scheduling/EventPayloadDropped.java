/*
 * Adds to a dropped-event counter kept per log source and reason in SQLite. apply treats its input
 * as an open SQLiteDatabase, first looks for an existing row, and then either adds count to that
 * row or inserts a new row that starts at count.
 */
package scheduling;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;
import persistence.SQLiteEventStore;
import persistence.StoreFunction;

/**
 * Records count dropped events of one log source and reason in log_event_dropped: a new row, or
 * the count added to the existing one. Run through SQLiteEventStore.inTransaction.
 */
public final class EventPayloadDropped implements StoreFunction {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public EventPayloadDropped(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        // Query arguments must be strings, so reason.number is turned into its decimal text.
        String[] args = {logSource, Integer.toString(reason.number)};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        // The lambda counts the cursor's rows, and any count above zero means a row for this
        // source and reason exists.
        boolean exists = (Boolean) SQLiteEventStore.tryWithCursor(cursor, c -> ((Cursor) c).getCount() > 0);
        if (exists) {
            // This adds to the stored total instead of replacing it: a stored 5 plus a count of 3
            // gives 8.
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, logSource, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
        // The function produces no value, so it returns null.
        return null;
    }
}
