package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the base of a measurement
 * component under its short name. H is the runtime it belongs to; L() tells whether the component
 * does its own initialization; C() checks that it has been initialized (initialize()).
 */
public abstract class x0_2 {
    public final j1_2 H;
    private boolean initialized;

    public x0_2(j1_2 runtime) {
        this.H = runtime;
    }

    public abstract boolean L();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        L();
        initialized = true;
    }

    public final void C() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
