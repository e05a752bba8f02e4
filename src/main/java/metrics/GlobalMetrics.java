package metrics;

// Metrics of the whole store.
public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    /**
     * Keeps the storage figures as given; nothing here checks them.
     */
    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
