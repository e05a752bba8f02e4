/*
 * Opens the event store's SQLite database through its open helper, runs steps against it in one
 * transaction and looks up transport context rows. inTransaction and tryWithCursor both take a
 * StoreFunction, one given the database and one given a cursor, and each releases what it holds in
 * a finally block. getTransportContextId runs its query through tryWithCursor.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;

import javax.inject.Provider;

import encoding.Encoding;
import events.TransportContext;
import priority.PriorityMapping;

/**
 * The transport event store: a SQLite database (events, event_payloads, event_metadata,
 * transport_contexts, log_event_dropped, global_log_event_state) opened through its helper.
 * inTransaction runs a step in one transaction.
 */
public class SQLiteEventStore implements EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public final Object wallClock;
    public final Object monotonicClock;
    public final EventStoreConfig config;
    public final SQLiteOpenHelper schemaManager;
    public final Provider packageName;

    public SQLiteEventStore(Object wallClock, Object monotonicClock, EventStoreConfig config, SQLiteOpenHelper schemaManager, Provider packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    /**
     * getWritableDatabase opens or creates the database on first use, so a call here may run the
     * helper's schema setup.
     */
    public final SQLiteDatabase getDb() {
        return schemaManager.getWritableDatabase();
    }

    /**
     * setTransactionSuccessful is reached only when the step returns, so an exception skips it and
     * endTransaction rolls every change back; a returned result comes back after endTransaction
     * has committed.
     */
    public final Object inTransaction(StoreFunction function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The row id of the context's transport_contexts row, or null when there is none. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        // SQL's "= ?" never matches NULL, so a context without extras needs "is null". Extras are
        // compared as their Base64 text. Example: priority HIGHEST with no extras gives args
        // [name, "2"] and a selection ending "and extras is null".
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        // Reads only the first matching row's id and gives null when no row matches.
        return (Long) tryWithCursor(cursor, input -> ((Cursor) input).moveToNext() ? Long.valueOf(((Cursor) input).getLong(0)) : null);
    }

    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
