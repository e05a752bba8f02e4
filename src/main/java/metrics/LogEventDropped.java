package metrics;

// How many events were dropped, and why.
public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final DropReason reason;

    /**
     * Pairs one count with one reason; nothing checks the count's sign.
     */
    public LogEventDropped(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
