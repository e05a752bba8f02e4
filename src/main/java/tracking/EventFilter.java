package tracking;

import java.util.HashSet;
import java.util.Set;

// The suggested events that may be logged (production) or sent for indexing (eligible).
public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();
    /**
     * Both sets start empty and are mutable, unsynchronized statics shared by all callers.
     */
    public static final Set<String> productionEvents = new HashSet<>();
    public static final Set<String> eligibleEvents = new HashSet<>();

    private EventFilter() {
    }
}
