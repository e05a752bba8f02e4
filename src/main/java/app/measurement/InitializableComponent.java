/*
 * Base for manager components with a one-time initialization step. The constructor increments the
 * manager's created-component count, and initialize increments its initialized-component count.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementManager measurementManager) {
        super(measurementManager);
        manager.createdComponentCount++;
    }

    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The boolean result of onInitialize is not read. If onInitialize throws, neither the
        // count nor the flag changes, so initialize can be called again.
        onInitialize();
        manager.initializedComponentCount++;
        this.initialized = true;
    }
}
