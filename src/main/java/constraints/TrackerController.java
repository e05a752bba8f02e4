package constraints;

import trackers.StateTracker;

// A constraint read from one tracker.
public abstract class TrackerController {
    public final StateTracker tracker;

    public TrackerController(StateTracker tracker) {
        // The controller reads only the tracker it was built with.
        this.tracker = tracker;
    }
}
