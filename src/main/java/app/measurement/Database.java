/*
 * SQLite helper for measurement.db at schema version 1. It holds two tables: raw events, each
 * stamped with an app id, a name and a millisecond time, and at most one row of default parameters
 * per app. storeParams replaces an app's row, deleteDefaultParams removes it, dispatchEvent
 * appends an event named _dep, and simpleQueryForLong runs a read query that returns one number.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

// Local store of raw measurement events and each app's default event parameters.
public class Database extends SQLiteOpenHelper {
    private final Logger logger;

    public Database(Context context, Logger logger) {
        super(context, "measurement.db", null, 1);
        this.logger = logger;
    }

    /**
     * Runs when the database file is first created. "if not exists" keeps a repeat run from
     * failing on existing tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists raw_events (app_id text not null, name text not null, timestamp integer not null, data blob)");
        db.execSQL("create table if not exists default_event_params (app_id text primary key, parameters blob)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Object getClock() {
        return this;
    }

    public Logger getLogger() {
        return logger;
    }

    public void deleteDefaultParams(String appId) {
        getWritableDatabase().delete("default_event_params", "app_id=?", new String[]{appId});
    }

    public void storeParams(String appId, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        // The Bundle is stored as its toString() text, not as bytes, even though the column is
        // declared blob.
        values.put("parameters", params.toString());
        // app_id is the primary key and conflicts replace, so a second store for the same app
        // overwrites the first row.
        getWritableDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void dispatchEvent(String appId, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", "_dep");
        // The timestamp is wall-clock milliseconds taken at insert time.
        values.put("timestamp", System.currentTimeMillis());
        values.put("data", params.toString());
        getWritableDatabase().insert("raw_events", null, values);
    }

    /**
     * Returns the first column of the first row, or defaultValue when the query returns no rows.
     */
    public long simpleQueryForLong(String sql, String[] args, long defaultValue) {
        android.database.Cursor cursor = getWritableDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } finally {
            // The cursor is closed in finally, even when getLong throws.
            cursor.close();
        }
    }
}
