package ba;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement database.
 * K() opens it, q0() tells whether its file exists, R0() opens it for the manager's start, G()
 * checks it has been initialized.
 */
public final class j_2 extends t3_2.Part {
    private static final String NAME = "google_app_measurement.db";
    private SQLiteDatabase database;

    public j_2(t3_2 manager) {
        super(manager);
    }

    public SQLiteDatabase K() {
        if (database == null) {
            database = H.context.openOrCreateDatabase(NAME, 0, null);
        }
        return database;
    }

    public boolean q0() {
        return H.context.getDatabasePath(NAME).exists();
    }

    public void R0() {
        K();
    }

    public void G() {
        C();
    }
}
