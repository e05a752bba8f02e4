package app.work;

/**
 * Ties a connectivity listener to the image requests it restarts: lock guards them, tracker
 * holds them.
 */
public class RequestTargetPool {
    public final Object lock;
    public final Object tracker;

    /**
     * Both are kept untyped. Hold lock while touching the requests in tracker.
     */
    public RequestTargetPool(Object lock, Object tracker) {
        this.lock = lock;
        this.tracker = tracker;
    }
}
