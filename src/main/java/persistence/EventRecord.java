package persistence;

import events.EventInternal;
import events.TransportContext;

/** A stored event: its row id, its transport context and the event. */
public final class EventRecord {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    /**
     * All three values are held as given. Nothing is checked, so nulls are kept.
     */
    public EventRecord(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
