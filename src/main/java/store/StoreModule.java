package store;

// The event store's settings module.
public final class StoreModule {
    /**
     * Stored as given, with no range check.
     */
    public final int kind;

    public StoreModule(int kind) {
        this.kind = kind;
    }
}
