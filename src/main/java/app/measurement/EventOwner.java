package app.measurement;

// Holds the manager that the owner's tasks act on.
public class EventOwner {
    public final MeasurementManager manager;

    /**
     * The manager is fixed for the owner's whole lifetime.
     */
    public EventOwner(MeasurementManager manager) {
        this.manager = manager;
    }
}
