package sorting;

import java.util.concurrent.atomic.AtomicBoolean;

// Sorts events; set up once.
public final class EventSorter {
    /**
     * Starts false. compareAndSet(false, true) lets exactly one caller claim setup.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private EventSorter() {
    }
}
