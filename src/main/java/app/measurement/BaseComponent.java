package app.measurement;

// A part of the measurement manager.
public abstract class BaseComponent {
    public final MeasurementManager manager;

    /**
     * Each component is tied to one manager for its whole lifetime.
     */
    public BaseComponent(MeasurementManager manager) {
        this.manager = manager;
    }
}
