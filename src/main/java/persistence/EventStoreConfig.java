package persistence;

/**
 * Limits of the event store. DEFAULT: 10 MB of storage, batches of 200, 10 s to enter the critical
 * section, events dropped after 7 days, payloads above 80 KB stored outside the events row.
 */
public final class EventStoreConfig {
    /**
     * 10L*1024*1024 = 10,485,760 bytes. 7*24*60*60*1000 = 604,800,000 ms. 80*1024 = 81,920 bytes.
     * The timeout is 10,000 ms.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
