/*
 * Forwards each content-protection event to every listener in list order, passing each time the
 * window index and period fixed at construction.
 */
package protection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.PeriodId;

/**
 * Hands a content-protection session's events to its listeners, stamped with one window index
 * and period.
 */
public final class ProtectionDispatcher {
    public final List<MoviesFragment> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public ProtectionDispatcher(List<MoviesFragment> listeners, int windowIndex, PeriodId periodId) {
        // A null list becomes a new empty CopyOnWriteArrayList. A given list is kept as is, so
        // listeners added to it later also get events.
        this.listeners = listeners != null ? listeners : new CopyOnWriteArrayList<>();
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void keysLoaded() {
        // If a listener throws, the listeners after it get no call for that event; the other
        // dispatch methods loop the same way.
        for (MoviesFragment listener : listeners) listener.onKeysLoaded(windowIndex, periodId);
    }

    public void keysRemoved() {
        for (MoviesFragment listener : listeners) listener.onKeysRemoved(windowIndex, periodId);
    }

    public void keysRestored() {
        for (MoviesFragment listener : listeners) listener.onKeysRestored(windowIndex, periodId);
    }

    public void sessionAcquired(int state) {
        for (MoviesFragment listener : listeners) listener.onSessionAcquired(windowIndex, periodId, state);
    }

    public void sessionError(Exception error) {
        for (MoviesFragment listener : listeners) listener.onSessionError(windowIndex, periodId, error);
    }

    public void sessionReleased() {
        for (MoviesFragment listener : listeners) listener.onSessionReleased(windowIndex, periodId);
    }
}
