/*
 * Holds the measurement database, a fixed config, a queue of runnables and a queue of stored
 * requests. storeRequest and processRequest guard the request queue with the manager's lock.
 * trimEvents and trimAllEvents delete from the raw_events table and throw IllegalStateException
 * when no database was given.
 */
package app.measurement;

import android.os.Looper;

import java.util.ArrayDeque;

// Owns the measurement database and config; requests are kept until dispatched.
public class MeasurementManager {

    // Work queued for the manager's thread; runPending runs what is waiting.
    public static final class Scheduler {
        private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

        public synchronized void post(Runnable runnable) {
            pending.add(runnable);
        }

        public void runPending() {
            Runnable next;
            while (true) {
                // Only the poll is locked, and the task runs outside the lock. A task can
                // therefore post more work, which this same loop runs before it returns on an
                // empty queue.
                synchronized (this) {
                    next = pending.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        }
    }

    public final Database database;
    public int createdComponentCount;
    public int initializedComponentCount;
    private final Constants.Config config = new Constants.Config();
    private final Scheduler scheduler = new Scheduler();
    private final ArrayDeque<Request> stored = new ArrayDeque<>();
    private boolean initialized;

    public MeasurementManager(Database database) {
        this.database = database;
    }

    public static void checkInitialized(Database database) {
        if (database == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Constants.Config config() {
        return config;
    }

    public Object getClock() {
        return this;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void assertAppThread() {
        // Only checks that the current thread has a Looper, not which Looper it is.
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Called outside the app thread");
        }
    }

    public void ensureInitialized() {
        // Once a call passes, initialized stays true and later calls never throw, even if the
        // counts change afterwards.
        if (!initialized && createdComponentCount != initializedComponentCount) {
            throw new IllegalStateException("UploadController is not initialized");
        }
        initialized = true;
    }

    public synchronized void storeRequest(Request request) {
        stored.add(request);
    }

    public synchronized void processRequest(Request request) {
        // Request does not override equals, so this removes the first stored entry that is the
        // same object.
        stored.remove(request);
    }

    public void handleEvent(Request request) {
        storeRequest(request);
    }

    public void dispatchRequest(Request request) {
        processRequest(request);
    }

    public void handleStop(Request request) {
        processRequest(request);
    }

    // Deletes one batch of events (of appId, or of all apps when null) older than cutoff;
    // answers whether anything was deleted.
    public boolean trimEvents(String appId, long cutoff) {
        checkInitialized(database);
        // Each call deletes at most 1000 rows. With appId null the rows are filtered by timestamp
        // against the cutoff; with an app id, that app's rows are matched.
        String where = appId == null
                ? "rowid in (select rowid from raw_events where timestamp < ? limit 1000)"
                : "rowid in (select rowid from raw_events where app_id = ? limit 1000)";
        // The single bound argument follows the same split: appId null with cutoff 5000 binds the
        // text 5000.
        String arg = appId == null ? String.valueOf(cutoff) : appId;
        return database.getWritableDatabase().delete("raw_events", where, new String[]{arg}) > 0;
    }

    public void trimAllEvents() {
        checkInitialized(database);
        database.getWritableDatabase().delete("raw_events", null, null);
    }
}
