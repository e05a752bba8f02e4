package app.callbacks;

import android.database.Cursor;

/**
 * Runs a read query on the app database and gives the cursor (the caller closes it).
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public static Cursor query(persistence.Database database, persistence.Query query) {
        return database.query(query);
    }
}
