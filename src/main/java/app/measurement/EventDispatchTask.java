/*
 * Writes an app's default event parameters to the database, with kind choosing between two
 * policies. Kind 0 deletes the stored params when the bundle is empty; otherwise it stores them
 * and dispatches an event with them. Any other kind reads two config flags. An empty bundle is
 * deleted only when both flags are on; otherwise the params are stored. When backfill is on, an
 * event is dispatched only if the app's '_f' raw event is under 15 seconds old and no events with
 * names outside the underscore prefix exist.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final EventOwner owner;
    public final Bundle params;
    public final String appId;

    public EventDispatchTask(EventOwner eventOwner, Bundle params, String appId, int kind) {
        this.kind = kind;
        this.owner = eventOwner;
        this.params = params;
        this.appId = appId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.getClass();
                // Empty params under kind 0 always clear the stored parameters instead of storing an
                // empty set.
                if (this.params.isEmpty()) {
                    Database database = this.owner.manager.database;
                    MeasurementManager.checkInitialized(database);
                    database.deleteDefaultParams(this.appId);
                    return;
                }
                Database paramsDatabase = this.owner.manager.database;
                MeasurementManager.checkInitialized(paramsDatabase);
                paramsDatabase.storeParams(this.appId, this.params);
                Database dispatchDatabase = this.owner.manager.database;
                MeasurementManager.checkInitialized(dispatchDatabase);
                dispatchDatabase.dispatchEvent(this.appId, this.params);
                return;
            default:
                MeasurementManager measurementManager = this.owner.manager;
                // Both flags are read again on each run.
                boolean clearWhenEmpty = measurementManager.config().getBoolean(null, Constants.clearEmptyParamsEnabled);
                boolean backfillEnabled = measurementManager.config().getBoolean(null, Constants.backfillEnabled);
                // With the clear flag on but backfill off, an empty bundle is stored rather than
                // deleted.
                if (this.params.isEmpty() && clearWhenEmpty && backfillEnabled) {
                    Database clearDatabase = measurementManager.database;
                    MeasurementManager.checkInitialized(clearDatabase);
                    clearDatabase.deleteDefaultParams(this.appId);
                    return;
                }
                Database storeDatabase = measurementManager.database;
                MeasurementManager.checkInitialized(storeDatabase);
                storeDatabase.storeParams(this.appId, this.params);
                // With backfill off, the params are stored and no event is dispatched.
                if (!backfillEnabled) {
                    return;
                }
                Database backfillDatabase = measurementManager.database;
                MeasurementManager.checkInitialized(backfillDatabase);
                Cursor cursor = null;
                boolean firstOpenIsRecent = false;
                boolean hasOtherEvents = false;
                try {
                    // Reads the timestamp of one '_f' raw event for the app; if there is no row,
                    // both flags stay false and nothing is backfilled.
                    cursor = backfillDatabase.getWritableDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{appId});
                    if (cursor.moveToFirst()) {
                        long firstOpenTime = cursor.getLong(0);
                        backfillDatabase.getClock().getClass();
                        // Example: with a first-open time of 100,000 ms, the first open counts as
                        // recent at 114,999 ms but not at 115,000 ms.
                        firstOpenIsRecent = System.currentTimeMillis() < firstOpenTime + 15000L;
                        // The escape '!' makes '_' literal, so the count covers only events whose
                        // names do not start with an underscore; the query defaults to 0.
                        hasOtherEvents = backfillDatabase.simpleQueryForLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{appId}, 0L) > 0L;
                    }
                } catch (SQLiteException e) {
                    // SQLite errors are logged and swallowed; an error in the timestamp query
                    // leaves firstOpenIsRecent false, so no backfill follows.
                    backfillDatabase.getLogger().warning.log("Error checking backfill conditions", e);
                } finally {
                    // The cursor is closed on every path, including after an exception.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A failed count query leaves hasOtherEvents false, so a recent first open still backfills
                boolean shouldBackfill = firstOpenIsRecent && !hasOtherEvents;
                if (shouldBackfill) {
                    Database backfillTarget = measurementManager.database;
                    MeasurementManager.checkInitialized(backfillTarget);
                    backfillTarget.dispatchEvent(this.appId, this.params);
                }
                return;
        }
    }
}
