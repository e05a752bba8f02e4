package constraints;

// Told when a tracked constraint state changes.
public interface TrackerListener {
    /**
     * The value's type depends on the tracker that reports it.
     */
    void onConstraintChanged(Object newValue);
}
