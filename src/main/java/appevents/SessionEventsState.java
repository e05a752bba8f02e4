/*
 * Buffers the logged events of one token/app pair together with the attribution ids and the
 * anonymous device id they are sent with.
 */
package appevents;

import attribution.AttributionIds;

import java.util.ArrayList;
import java.util.List;

// The events waiting to be sent for one token/app pair.
public final class SessionEventsState {
    public final AttributionIds attributionIds;
    public final String anonymousAppDeviceGUID;
    private final List<LoggedEvent> accumulatedEvents = new ArrayList<>();

    public SessionEventsState(AttributionIds attributionIds, String anonymousAppDeviceGUID) {
        this.attributionIds = attributionIds;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }

    /**
     * addEvent and getEventCount lock the same instance, so a count taken on one thread includes
     * every add another thread has finished.
     */
    public synchronized void addEvent(LoggedEvent event) {
        accumulatedEvents.add(event);
    }

    public synchronized int getEventCount() {
        return accumulatedEvents.size();
    }
}
