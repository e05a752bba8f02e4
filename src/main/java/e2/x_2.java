package e2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import i2.e_2;

/**
 * RoomDatabase under its shrunk name: the generated *_Impl classes implement e (createOpenHelper),
 * d (createInvalidationTracker), f (getAutoMigrations), h (getRequiredAutoMigrationSpecs) and
 * i (getRequiredTypeConverters); this class hands the real RoomDatabase's calls to them.
 */
public abstract class x_2 extends persistence.Database {

    public abstract e_2 e(c_2 configuration);

    public abstract l_2 d();

    /**
     * The defaults give no auto-migrations, no required specs and no type converters. Subclasses
     * override these as needed.
     */
    public List f(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    public Set h() {
        return new HashSet();
    }

    public Map i() {
        return new HashMap();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new c_2(config));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // The map is copied into a LinkedHashMap, so f gets its own map in the caller's iteration
        // order.
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        return i();
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, before any write.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Relies on d() returning an l_2; any other tracker makes this cast throw.
            for (String table : ((l_2) getInvalidationTracker()).tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this mark, endTransaction rolls back, so one failing DELETE leaves every
            // table as it was.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** What a generated open-helper delegate does on onCreate: the added callbacks run. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        // A null list means there are no callbacks, and nothing runs.
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** What a generated open-helper delegate does on onOpen: keep the database, start tracking. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The database is kept and tracking is started before any onOpen callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
