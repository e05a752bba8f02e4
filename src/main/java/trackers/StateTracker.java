package trackers;

import java.util.LinkedHashSet;

import constraints.TrackerListener;

// Tracks a state for its listeners; tracking stops when the last listener goes.
public abstract class StateTracker {
    public final Object lock = new Object();
    /**
     * Insertion-ordered and without duplicates; LinkedHashSet is not synchronized, so concurrent
     * access needs external locking.
     */
    public final LinkedHashSet<TrackerListener> listeners = new LinkedHashSet<>();

    public abstract void startTracking();

    public abstract void stopTracking();
}
