package app.remoteconfig;

/**
 * A running config fetch that can be cancelled: FetchCanceller sets cancelled under this object's
 * lock and then calls stop.
 */
public class ViewClickListener {
    public boolean cancelled;

    /**
     * Does nothing here. Cancellation shows only through the cancelled flag.
     */
    public void stop() {
    }
}
