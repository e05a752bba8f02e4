package app.measurement;

import android.content.Context;

// What a measurement task needs from its host: context, clock and log.
public interface AppContext {
    Context getContext();

    /**
     * Returned as Object, so callers cast it to the clock type they expect.
     */
    Object getClock();

    Logger getLogger();
}
